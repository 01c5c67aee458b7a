/*
 * Shows the Wolof past tense as a tappable list with spoken examples. onCreate parses a fixed JSON
 * literal, splits its two ';'-joined strings into parallel Wolof and French arrays, adds the intro
 * text as a list header and sets MyCustomAdapter over the Wolof array. Each row shows the Wolof
 * and French entries at its index. Tapping the speaker button or the Wolof text sends that index,
 * stored as the view id, to play_mtwolof. All rows share the single mediaplay player, which
 * play_mtwolof replaces on each tap and onDestroy releases.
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

public class Passecompose extends ListActivity {
	/**
	 * Only onCreate reads it, to pull the two strings out of the 'phonetique' object.
	 */
	private JSONObject jObject;
	/**
	 * One player for the whole screen, reached by every row's click handlers through the inner
	 * adapter; null until the first tap.
	 */
	MediaPlayer mediaplay;
	/**
	 * Parallel to tab_mot_en_francais: entry i of each makes row i, so both strings in
	 * alphabet_json must keep the same count of items, 13 here.
	 */
	String[] tab_mot_en_wolof;//tableau des mots
	String[] tab_mot_en_francais;//tableau des mots
    /**
     * Items are split on ';' alone, so spaces and colons stay inside an item: index 6 is 'Exemple:
     * Dem', shown beside 'Partir'.
     */
    String alphabet_json="{\"phonetique\" : { \"mot_en_wolof\" : \"naa;nga;na;nañu;ngeen;nañu;Exemple: Dem;Demoon naa;Demoon nga;Demoon na;Demoon nañu;Demoon ngeen;Demoon nañu\",  \"mot_en_francais\" : \"Je;Tu;Il ou elle;Nous;Vous;Ils ou elles;Partir;Je suis parti;Tu es parti;Il ou elle est parti;Nous sommes partis;Vous êtes partis;Ils ou elles sont partis\"}}";
	private String text_intro = "Le passé Composé:\n"
	                          + "Il se conjugue de la manière suivante: (verbe + oon) + pronoms suivants\n";
	private TextView tp;//Juste pour ecrire l'introduction
	private TextView tv;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On JSONException the trace is printed and both arrays stay null.
        try{	
			jObject = new JSONObject(alphabet_json);
			JSONObject menuObject = jObject.getJSONObject("phonetique");
			String mot_en_wolof = menuObject.getString("mot_en_wolof");
			String mot_en_francais = menuObject.getString("mot_en_francais");
			tab_mot_en_wolof = mot_en_wolof.split(";");
			tab_mot_en_francais = mot_en_francais.split(";");
		 }catch(JSONException e){	            	  
				e.printStackTrace();
				 }
        tv=(TextView)findViewById(R.id.intro);
        // The intro is a plain TextView built in code rather than taken from a layout.
        tp= new TextView(Passecompose.this);
		tp.setText(text_intro);
		// Added before setListAdapter, the order older Android releases require. The header does
		// not shift the positions getView receives, so index 0 is still 'naa'.
		getListView().addHeaderView (tp);//Permet d'integrer l'introduction
        // The Wolof array fixes the row count; getView reads the French array at the same
        // position.
        setListAdapter(new MyCustomAdapter(this, R.layout.passecompose, tab_mot_en_wolof));
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and frees the last clip when the screen goes away; null means nothing was ever
        // played.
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
            // Each call inflates a new row rather than reusing convertView, so the lookups below
            // always find the layout ids before they are replaced by the position.
            View row = getLayoutInflater().inflate(R.layout.passecompose, parent, false);
            
            TextView label=(TextView)row.findViewById(R.id.textPC1);
            label.setText(tab_mot_en_wolof[position]);
            TextView label2=(TextView)row.findViewById(R.id.textPC2);
            label2.setText(tab_mot_en_francais[position]);
            
            ImageButton icon2= (ImageButton)row.findViewById(R.id.iconhparleurPC);
            try{
            	// The position becomes the view id so the shared listener can read it back with
            	// getId. Tapping the button or the Wolof text of row 7, 'Demoon naa', calls
            	// play_mtwolof(7). The French label gets no listener.
            	icon2.setId(position);
            	icon2.setOnClickListener(new View.OnClickListener() {                 	
            		public void onClick(View v) {                 		
            			play_mtwolof(v.getId());                 		
            			}                 		
            		});
            	label.setId(position);
            	label.setOnClickListener(new View.OnClickListener() {                 	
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
        public void play_mtwolof(int position){       	
	  	    // Plays the clip for a row position from 0 to 12; any other value matches no case and
	  	    // plays nothing. Each call releases the earlier player, which stops it, and puts
	  	    // a new one in mediaplay.
	  	    if (mediaplay != null)
	  	        mediaplay.release();
	  	    switch(position){            
	  	    case 0:                 
	  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.pc0);                 
	  	    	mediaplay.start();                
	  	    	break;            
	  	    	case 1:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.pc1);                 
	  	    		mediaplay.start();                
	  	    		break; 
	  	    	case 2:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.pc2);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 3:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.pc3);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 4:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.pc4);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 5:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.pc3);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 6:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.pc6);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 7:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.pc7);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 8:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.pc8);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 9:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.pc9);                 
		  	    	mediaplay.start();                
		  	    	break;
		  	    	case 10:                 
	  	    			mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.pc10);                 
	  	    			mediaplay.start();                
	  	    			break; 
	  	    	case 11:                 
	  	    		mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.pc11);                 
	  	    		mediaplay.start();                
		  	    	break;            
		  	    case 12:                 
		  	    	mediaplay=MediaPlayer.create(getApplicationContext(), R.raw.pc10);                 
		  	    	mediaplay.start();                
		  	    	break;                
	  	    }          
        
        }
	}
}
