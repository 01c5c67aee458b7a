/*
 * Teaches the 29-letter Wolof alphabet as a list in which each row shows a letter, a sample Wolof
 * word and its French meaning, and lets the letter and the word be played aloud. onCreate parses a
 * fixed JSON literal into three parallel arrays split on ';', adds the intro text as a list header
 * and sets MyCustomAdapter over the letters. Each row stores its index as the id of its tappable
 * views. The letter and first speaker button call play_alphabet, and the Wolof word and second
 * button call play_mtwolof. Both play methods share the single mediaplay player, releasing the
 * current one before making the next, and onDestroy releases what is left.
 */
package com.AlvaLia;

import android.app.ListActivity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class Phonetique extends ListActivity {
	/**
	 * Only onCreate reads it, to reach the 'phonetique' object.
	 */
	private JSONObject jObject;
	/**
	 * Shared by play_alphabet and play_mtwolof, so a letter clip and a word clip never play
	 * together: whichever method runs next releases the one in progress. Null until the first tap.
	 */
	MediaPlayer mediaplay;
	/**
	 * Fixes the row count at 29. tab_mot_en_wolof and tab_mot_en_francais are read at the same
	 * index, so all three strings in alphabet_json must keep 29 items in matching order.
	 */
	String[] tab_alphabet;//tableau des lettres
	String[] tab_mot_en_wolof;//tableau des mots
	String[] tab_mot_en_francais;//tableau des mots
    /**
     * Items are split on ';' only, so the comma in 'être plus, être mieux' stays inside entry 1.
     * Row 2, for example, shows 'b', 'bakkan' and 'nez'.
     */
    String alphabet_json="{\"phonetique\" : { \"alphabet\" : \"a;à;b;c;d;e;é;ë;f;g;i;j;k;l;m;n;ñ;ŋ;o;ó;p;q;r;s;t;u;w;x;y\", \"mot_en_wolof\" : \"lal;dàq;bakkan;aca;daw;set;wér;bët;fal;garab;tis;jabar;kër;lam;mar;nelaw;ñaw;ŋaam;gor;jóg;paaka;suqi;ràbb;suuf;taw;tur;woo;xalam;yaakaar\",  \"mot_en_francais\" : \"lit;être plus, être mieux;nez;allez !;courir;propre;être guéri;oeil;élire;arbre;éclabousser;épouse;maison;bracelet;soif;dormir;coudre;mâchoire;abattre un arbre;se lever;couteau;plumer;tisserand;sol;pluie;nom de famille;appeler;guitare;espérer\"}}";
	private String text_intro = "Introduction:\n"
	                          + "En wolof, l'alphabet comprend 29 lettres. Pour certaines lettres, la prononciation est différente de celle rencontrée en français. Les lettres h, v, z n'existent pas en wolof.\n";
	private TextView tp;//Juste pour ecrire l'introduction
	private TextView tv;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If parsing throws, the trace is printed and all three arrays stay null.
        try{	
			jObject = new JSONObject(alphabet_json);
			JSONObject menuObject = jObject.getJSONObject("phonetique");
			String alphabet = menuObject.getString("alphabet");
			String mot_en_wolof = menuObject.getString("mot_en_wolof");
			String mot_en_francais = menuObject.getString("mot_en_francais");
			// Each split yields 29 strings, and none is empty, since the literal has no doubled or
			// trailing ';'.
			tab_alphabet = alphabet.split(";");
			tab_mot_en_wolof = mot_en_wolof.split(";");
			tab_mot_en_francais = mot_en_francais.split(";");
		 }catch(JSONException e){	            	  
				e.printStackTrace();
				 }
        tv=(TextView)findViewById(R.id.intro);
        // The intro is a plain TextView built in code, not taken from a layout.
        tp= new TextView(Phonetique.this);
		tp.setText(text_intro);
		// Added before setListAdapter, the order older Android releases require. The header does
		// not shift the positions getView receives, so position 0 is still the letter 'a' and its
		// clips.
		getListView().addHeaderView (tp);//Permet d'integrer l'introduction
        // The adapter's own list is tab_alphabet, which sets the row count; getView reads the
        // letter and the two word arrays by position itself.
        setListAdapter(new MyCustomAdapter(this, R.layout.phonetique, tab_alphabet));
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and frees whichever clip was played last when the screen goes away.
        if (mediaplay != null)
            mediaplay.release();
    }

	//Applique un listview personnalise
	public class MyCustomAdapter extends ArrayAdapter<String> {
        public MyCustomAdapter(Context context,int textViewResourceId, String[] objects) {
            super(context, textViewResourceId, objects);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // As a non-static inner class, the adapter reads the enclosing activity's arrays and
            // calls its getLayoutInflater and play methods directly. A new row is inflated on
            // every call rather than reusing convertView, so the findViewById calls below always
            // see the layout ids.
            View row = getLayoutInflater().inflate(R.layout.phonetique, parent, false);
            
            TextView label=(TextView)row.findViewById(R.id.textalphabet);
            // For position 7 the three labels read 'ë', 'bët' and 'oeil'.
            label.setText(tab_alphabet[position]);
            TextView label1=(TextView)row.findViewById(R.id.textalphabet1);
            label1.setText(tab_mot_en_wolof[position]);
            TextView label2=(TextView)row.findViewById(R.id.textalphabet2);
            label2.setText(tab_mot_en_francais[position]);
            
            // Two speaker buttons per row: the first is wired to the letter sound, the second to
            // the sample word.
            ImageButton icon= (ImageButton)row.findViewById(R.id.iconhparleur);
            ImageButton icon2= (ImageButton)row.findViewById(R.id.iconhparleur2);
            //detecter le click sur les icons et jouer le son
            try{
            	// The position replaces each view's id so one listener can read the row back with
            	// getId. The letter label and first button end up with the same id, as do the
            	// second button and the Wolof label; this only works because every view was
            	// already found above.
            	icon.setId(position);                
            	icon.setOnClickListener(new View.OnClickListener() {                  
	            	public void onClick(View v) {                  
	            		play_alphabet(v.getId());               
	            	}           
            	});
            	label.setId(position);                
            	label.setOnClickListener(new View.OnClickListener() {                  
	            	public void onClick(View v) {                  
	            		play_alphabet(v.getId());               
	            	}           
            	});
            	// For row 16 the second button and 'ñaw' both call play_mtwolof(16), while 'ñ' and
            	// the first button call play_alphabet(16). The French label gets no listener.
            	icon2.setId(position);                
            	icon2.setOnClickListener(new View.OnClickListener() {                 	
            		public void onClick(View v) {                 		
            			play_mtwolof(v.getId());                 		
            			}                 		
            		});
            	label1.setId(position);
            	label1.setOnClickListener(new View.OnClickListener() {                 	
            		public void onClick(View v) {                 		
            			play_mtwolof(v.getId());                 		
            			}                 		
            		});
            }catch (IllegalArgumentException e) {      
                e.printStackTrace();          
                } catch (IllegalStateException e) {              
                    e.printStackTrace();          
                }
             
            return row;
        }
	 /****************************************************** Joue les audio wolof*****************************************************************/      
	  public void play_mtwolof(int position){       	
	  	    // Position i plays clip ph_i, the sample word; values outside 0 to 28 match no case
	  	    // and play nothing. Each call releases the earlier player, which stops it, and puts
	  	    // a new one in mediaplay.
	  	    if (mediaplay != null)
	  	        mediaplay.release();
	  	    // There is one case per row, 0 to 28. A row added to the JSON needs its own case here
	  	    // and in play_alphabet, plus its clips.
	  	    switch(position){            
	  	    case 0:                 
	  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_0);                 
	  	    	mediaplay.start();                
	  	    	break;            
	  	    	case 1:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_1);                 
	  	    		mediaplay.start();                
	  	    		break; 
	  	    	case 2:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_2);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 3:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_3);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 4:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_4);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 5:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_5);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    // Case 6 is 'wér', the sample word for 'é' in the same row.
		  	    case 6:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_6);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 7:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_7);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 8:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_8);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 9:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_9);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 10:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_10);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 11:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_11);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 12:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_12);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 13:                 
		  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_13);
		  	    		mediaplay.start();                
	                  	break;
	  	        case 14:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_14);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 15:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_15);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 16:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_16);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	// Case 17 is 'ŋaam', the sample word for the letter 'ŋ' in the same row.
	  	    	case 17:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_17);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 18:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_18);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 19:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_19);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 20:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_20);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 21:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_21);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 22:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_22);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 23:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_23);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 24:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_24);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 25:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_25);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 26:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_26);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 27:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_27);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	// Case 28 is the last row, 'yaakaar' ('espérer').
		  	    	case 28:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph_28);                 
	  	    			mediaplay.start();                
	  	    			break;                
	  	    }          
	}
	/****************************************************** Joue les audio alphabet*****************************************************************/      
	  public void play_alphabet(int position){       	
		  	    		
		  	    // Uses the same release-then-create steps as play_mtwolof, but position i plays
		  	    // clip phi, the letter itself: 16 is 'ñ' and plays ph16. A value outside 0 to 28
		  	    // releases the current clip and starts nothing.
		  	    if (mediaplay != null)
		  	        mediaplay.release();
		  	    switch(position){            
	  	    // Case 0 is the letter 'a'. The cases follow the order of the alphabet string, so
	  	    // reordering that string changes which letter each clip is heard for.
	  	    case 0:                 
	  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph0);                 
	  	    	mediaplay.start();                
	  	    	break;            
	  	    	case 1:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph1);                 
	  	    		mediaplay.start();                
	  	    		break; 
	  	    	case 2:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph2);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 3:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph3);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 4:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph4);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 5:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph5);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 6:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph6);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 7:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph7);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 8:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph8);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 9:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph9);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 10:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph10);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 11:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph11);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 12:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph12);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 13:                 
		  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph13);
		  	    		mediaplay.start();                
	                  	break;
	  	        // Cases 14 and 15 are 'm' and 'n'; 'ñ' and 'ŋ' follow at 16 and 17 as letters of
	  	        // their own.
	  	        case 14:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph14);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 15:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph15);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 16:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph16);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 17:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph17);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 18:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph18);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 19:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph19);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 20:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph20);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 21:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph21);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 22:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph22);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 23:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph23);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 24:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph24);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 25:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph25);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 26:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph26);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 27:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph27);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	// Case 28 is 'y', the last entry of tab_alphabet. There is no case for h, v or
		  	    	// z, since the alphabet string leaves them out.
		  	    	case 28:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.ph28);                 
	  	    			mediaplay.start();                
	  	    			break;                	                
	  	    }          
	}	
  }
}
