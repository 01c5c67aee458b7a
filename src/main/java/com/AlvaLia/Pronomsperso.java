/*
 * Shows a list of six subject pronouns, each pairing a Wolof word with its French equivalent, with
 * a speaker button that plays a recorded pronunciation. onCreate parses an embedded JSON string
 * into two index-aligned arrays and adds a text header. It then installs the adapter, whose
 * getView builds each row from both arrays by position. Taps on a row's button or Wolof label pass
 * the row position to play_mtwolof. play_mtwolof swaps the activity's single shared MediaPlayer
 * for one loaded with the matching raw sound, and onDestroy releases whatever player is left.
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

public class Pronomsperso extends ListActivity {
	/**
	 * Parallel to tab_mot_en_francais: index i here is the translation of index i there.
	 */
	String [] tab_mot_en_wolof;
	String [] tab_mot_en_francais;
	String [] tab_alphabet;
	/**
	 * Shared by all rows; each tap replaces it, so at most one pronunciation is held at a time.
	 */
	MediaPlayer mediaplay;

	/**
	 * Both values hold six semicolon-separated entries in the same order, which is what keeps the
	 * two split arrays aligned.
	 */
	String alphabet_json="{\"phonetique\" : { \"mot_en_wolof\" : \"Dama;Danga;Dafa;Dañu;Dangeen;Deñu\",  \"mot_en_francais\" : \"Je;Tu;Il ou Elle;Nous;Vous;Ils ou Elles\"}}";
	
    private JSONObject jObject;    
    private TextView tv;
    private TextView tp;
    
    private String text_intro="Pronoms personnels sujets:\n";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        try{
    		jObject= new JSONObject(alphabet_json);
    		JSONObject menuObject = jObject.getJSONObject("phonetique");
           	String mot_en_wolof = menuObject.getString("mot_en_wolof");
           	String mot_en_francais = menuObject.getString("mot_en_francais");
           	
            // For example "Dama;Danga;…" splits to {"Dama", "Danga", …}, giving six elements per
            // array.
            tab_mot_en_wolof=mot_en_wolof.split(";");
            tab_mot_en_francais=mot_en_francais.split(";");
             	  
    	}
    	catch(JSONException e){
    		e.printStackTrace();
    	} 
    	
    	tv = (TextView) findViewById(R.id.intro);

    	tp =new TextView(this);
    	tp.setText(text_intro);
    	// The list wraps the adapter to show this header, but getView still receives positions
    	// starting at 0 for the first pronoun.
    	getListView().addHeaderView(tp);
    	
    	// The adapter's item count comes from the Wolof array, so the French array is read with
    	// the same indices in getView.
    	setListAdapter(new MyCustomAdapter(this,R.layout.pronomsperso,tab_mot_en_wolof));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaplay != null)
            mediaplay.release();
    }
    
       /**
        * An inner class, so getView and play_mtwolof can reach the activity's arrays, inflater,
        * context and mediaplay field.
        */
       public class MyCustomAdapter extends ArrayAdapter<String> {

    	public MyCustomAdapter(Context context, int textViewResourceId, String[] objects) {
    		super(context, textViewResourceId, objects);    		
    	}

    	@Override
    	public View getView(int position, View convertView, ViewGroup parent) {
    		
    		// A new row is inflated on every call and convertView is not reused, so setId below
    		// always acts on a fresh view.
    		View row = getLayoutInflater().inflate(R.layout.pronomsperso, parent, false);
    		
    		TextView label1 = (TextView) row.findViewById(R.id.textwolofPP);
    		label1.setText(tab_mot_en_wolof[position]);
    		
    		TextView label2 = (TextView) row.findViewById(R.id.textfrPP);
    		label2.setText(tab_mot_en_francais[position]);
    		
    		ImageButton icon = (ImageButton) row.findViewById(R.id.iconhparleurPP);
    		try{
    			// the row position is stored as the view id so the click handler knows which sound to play
    			icon.setId(position);
        		// The listener reads the position back from the clicked view's id rather than
        		// capturing it.
        		icon.setOnClickListener(new View.OnClickListener() {				
    				public void onClick(View v) {
    					play_mtwolof(v.getId());
    				}
    			});
 
        		// The Wolof label gets the same id, so tapping the word itself plays the same
        		// sound; for example row 2 ("Dafa") plays pp2.
        		label1.setId(position);
        		label1.setOnClickListener(new View.OnClickListener() {				
    				public void onClick(View v) {
    					play_mtwolof(v.getId());
    				}
    			});
    			
    		}  catch (IllegalArgumentException e) {
    			e.printStackTrace();	        			
    		}catch (IllegalStateException e) {			
    			e.printStackTrace();  			
    		}
    		return row;
    	}

    	/*Mettre la prononcation des mots wolofs ici*/
        public void play_mtwolof(int position){
        	// Releasing first stops any sound still playing before the field is overwritten.
        	if (mediaplay != null)
        		mediaplay.release();
        	// Positions 0 to 5 map directly to raw resources pp0 to pp5; any other value creates
        	// no player.
        	switch (position) {
        	case 0:        		
                    // MediaPlayer.create returns an already prepared player, which is why start
                    // can follow it immediately.
                    mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.pp0);
                    mediaplay.start(); 
        		break;
        	case 1:
        		mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.pp1);
                mediaplay.start(); 
                break;
        	case 2:
        		mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.pp2);
                mediaplay.start(); 
                break;
        	case 3:
        		mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.pp3);
                mediaplay.start(); 
                break;
        	case 4:
        		mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.pp4);
                mediaplay.start(); 
                break;
        	case 5:
        		mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.pp5);
                mediaplay.start(); 
        		default:
                	break;                    		
        	}           
        }
    }
}
