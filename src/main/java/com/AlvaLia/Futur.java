/*
 * Shows a list teaching the Wolof future tense, each row pairing a Wolof pronoun or phrase with
 * its French meaning, and plays a recording when the row's speaker icon or Wolof text is tapped.
 * onCreate turns an embedded JSON string into two parallel arrays, puts the intro text in a list
 * header and installs MyCustomAdapter, which builds each row from both arrays at one index. The
 * row index travels as the view id to play_mtwolof, which replaces the player kept in mediaplay;
 * onDestroy releases the last one.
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

public class Futur extends ListActivity {
	
	private TextView tv,tp;
	private JSONObject jObject;
	/**
	 * The two ';'-separated lists must stay aligned: 13 entries each, with entry 8 being "Dinga
	 * dem" and "Tu partiras".
	 */
	String alphabet_json = "{\"phonetique\" : { \"mot_en_wolof\" : "+
		    "\"Dinaa;Dinga;Dina;Dinañu;Dingeen;Dinañu;Exemple: Dem;Dinaa dem;Dinga dem;Dina dem;Dinañu dem;Dingeen dem;Dinañu dem\", "+
		     " \"mot_en_francais\" : \"Je;Tu;Il ou elle;Nous;Vous;Ils ou elles;Partir;Je partirai;Tu partiras"+
		     ";Il ou elle partira;Nous partirons;Vous partirez;Ils ou elles partiront\"}}";	
		
	/**
	 * Filled once in onCreate; the Wolof array drives the row count and the French array is read
	 * at the same index.
	 */
	String[] tab_mot_en_wolof,tab_mot_en_francais;
	/**
	 * The single player shared between taps and onDestroy, so only the latest sound is kept alive.
	 */
	MediaPlayer mediaplay;
	private String text_intro = "Le Futur:\n"+
			"Il se forme en plaçant avant le verbe les pronoms personnels suivants: \n";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
		    jObject = new JSONObject(alphabet_json);
		    JSONObject menuObject=jObject.getJSONObject("phonetique");
		    String mot_en_wolof = menuObject.getString("mot_en_wolof"); 
		    String mot_en_francais = menuObject.getString("mot_en_francais");
		     // Each ';' ends an entry, so "Dinaa dem" stays one entry with its inner space.
		     tab_mot_en_wolof = mot_en_wolof.split(";");              
		    tab_mot_en_francais = mot_en_francais.split(";");  
		    } catch (JSONException e) {
		    	e.printStackTrace();
		    } 
       
        tv = (TextView) findViewById(R.id.intro);
        tp= new TextView(this);
        tp.setText(text_intro);
        // Added before the adapter is set, as older ListView versions require; header rows are
        // outside the adapter, so getView still sees array indexes from 0.
        getListView().addHeaderView(tp);
        // Rows are not built from this layout id, since getView inflates R.layout.futur itself.
        setListAdapter(new MyCustomAdapter(this, R.layout.futur, tab_mot_en_wolof)); 
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaplay != null)
            mediaplay.release();
    }

    public class MyCustomAdapter extends ArrayAdapter<String>{
		public MyCustomAdapter(Context context, int textViewResourceId,
				String[] objects) {
			super(context, textViewResourceId, objects);
		}
	    @Override
		public View getView(int position, View convertView, ViewGroup parent) { 
			// Every call inflates a new row and ignores convertView, so the ids overwritten below
			// belong to this row only.
			View row = getLayoutInflater().inflate(R.layout.futur, parent, false);
			TextView label1=(TextView)row.findViewById(R.id.textFUT1);
			label1.setText(tab_mot_en_wolof[position]);
			TextView label2=(TextView)row.findViewById(R.id.textFUT2);
			label2.setText(tab_mot_en_francais[position]);
			ImageButton icon=(ImageButton)row.findViewById(R.id.iconhparleurFUT);
			try
			{
				// The id carries the row index to the click handler; tapping "Dinga dem", position
				// 8, calls play_mtwolof(8) and plays fut8.
				icon.setId(position);
				icon.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		                play_mtwolof(v.getId());
		            }          
		        });    
				label1.setId(position);
				// Same handler as the icon, so tapping the Wolof text also plays this row's
				// recording.
				label1.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		                play_mtwolof(v.getId());
		            }          
		        });  
			}
			catch(IllegalArgumentException e1){
				e1.printStackTrace();
			}
			catch(IllegalStateException e2){
				e2.printStackTrace();
			}
			return row;
		}
		public void play_mtwolof(int position) { 
			// Each case number is a list row from 0 to 12; positions outside that range do
			// nothing. Every click releases the earlier player and puts a new one in mediaplay.
			if (mediaplay != null)
				mediaplay.release();
			switch (position) { 
		    case 0:  
		    	mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.fut0);
		    	mediaplay.start();
		    	break;
		    case 1: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fut1);
		    	mediaplay.start();
		    	break;
		    case 2: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fut2);
		    	mediaplay.start();
		        break;
		    case 3: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fut3);
		    	mediaplay.start();
		        break;
		    case 4: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fut4);
		    	mediaplay.start();
		        break;
		    case 5: 
		    	// same word as position 3, so its recording is reused
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fut3);
		    	mediaplay.start();
		        break;
		    case 6:  
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fut6);
		    	mediaplay.start();
		        break;
		    case 7: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fut7);
		    	mediaplay.start();
		        break;              
		    case 8: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fut8);
		    	mediaplay.start();
		        break;
		    case 9: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fut9);
		    	mediaplay.start();
		        break;
		    case 10: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fut10);
		    	mediaplay.start();
		        break;
		    case 11: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fut11);
		    	mediaplay.start();
		        break;  
		    case 12:  
		    	// same phrase as position 10, so its recording is reused
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fut10);
		    	mediaplay.start();
		        break;
		    }
		}
	}
}
