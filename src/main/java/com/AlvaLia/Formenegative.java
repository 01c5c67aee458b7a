/*
 * Shows a list teaching the Wolof negative form, each row pairing a Wolof label with its French
 * translation, and plays a recording when a row's speaker icon or Wolof label is tapped. onCreate
 * parses an embedded JSON string into two parallel arrays, adds the intro text as a list header
 * and installs MyCustomAdapter, whose getView fills each row from both arrays at the same index. A
 * tap passes the row index through the view id into play_mtwolof, which swaps the player held in
 * the shared mediaplay field, and onDestroy releases whatever that field last held.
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

public class Formenegative extends ListActivity {
	
	private TextView tv,tp;
	private JSONObject jObject;
	/**
	 * Both values are ';'-separated lists that must line up entry by entry; each has 13 items, and
	 * item 7 is "Duma dem" in one and "Je ne pars pas" in the other.
	 */
	String alphabet_json = "{\"phonetique\" : { \"mot_en_wolof\" : "+
		    "\"Duma;Doo;Du;Duñu;Du ngeen;Duñu;Exemple: Dem;Duma dem;Doo dem;Du dem;Duñu dem;Du ngeen dem;Duñu dem\", "+
		     " \"mot_en_francais\" : \"Je;Tu;Il ou elle;Nous;Vous;Ils ou elles;Partir;Je ne pars pas;Tu ne pars pas"+
		     ";Il ou elle ne part pas;Nous ne partons pas;Vous ne partez pas;Ils ou elles ne partent pas\"}}";	
		
	/**
	 * The Wolof array also sets the adapter's row count, so the French array must be at least as
	 * long or getView fails on an index.
	 */
	String[] tab_mot_en_wolof,tab_mot_en_francais;
	/**
	 * Shared by play_mtwolof and onDestroy so that each new sound, and the end of the activity,
	 * can release the previous player.
	 */
	MediaPlayer mediaplay;
	private String text_intro = "La forme Négative:\n"+
			"Elle se compose du verbe, précédé des pronoms personnels suivants: \n";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
		    jObject = new JSONObject(alphabet_json);
		    JSONObject menuObject=jObject.getJSONObject("phonetique");
		    String mot_en_wolof = menuObject.getString("mot_en_wolof"); 
		    String mot_en_francais = menuObject.getString("mot_en_francais");
		     // Splitting "Duma;Doo" gives {"Duma", "Doo"}; spaces inside an entry, as in "Du
		     // ngeen", are kept.
		     tab_mot_en_wolof = mot_en_wolof.split(";");              
		    tab_mot_en_francais = mot_en_francais.split(";");  
		    } catch (JSONException e) {
		    	e.printStackTrace();
		    } 
       
        tv = (TextView) findViewById(R.id.intro);
        tp= new TextView(this);
        tp.setText(text_intro);
        // The header is added before setListAdapter, the order older ListView versions require; it
        // is not an adapter item, so getView positions still start at 0.
        getListView().addHeaderView(tp);
        // The layout id passed here is not used to build rows, because getView inflates its own.
        setListAdapter(new MyCustomAdapter(this, R.layout.formenegative, tab_mot_en_wolof)); 
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaplay != null)
            mediaplay.release();
    }

    public class MyCustomAdapter extends ArrayAdapter<String> 
	{
		public MyCustomAdapter(Context context, int textViewResourceId,
				String[] objects) {
			super(context, textViewResourceId, objects);
		}

	    @Override
		public View getView(int position, View convertView, ViewGroup parent) { 
			// convertView is ignored and a fresh row is inflated each call, so the ids set below
			// never collide with a recycled row.
			View row = getLayoutInflater().inflate(R.layout.formenegative, parent, false);
			TextView label1=(TextView)row.findViewById(R.id.textFN1);
			label1.setText(tab_mot_en_wolof[position]);
			TextView label2=(TextView)row.findViewById(R.id.textFN2);
			label2.setText(tab_mot_en_francais[position]);
			ImageButton icon=(ImageButton)row.findViewById(R.id.iconhparleurFN);
			try
			{
				// The row index is stored as the view id so the listener can read it back with
				// v.getId(); tapping "Du dem", position 9, plays fn9.
				icon.setId(position);
				icon.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		                play_mtwolof(v.getId());
		            }          
		        });    
				label1.setId(position);
				// The Wolof label gets the same index and handler, so tapping the text plays the
				// same sound as the icon.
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
			// Cases match list rows 0 to 12, and any other value plays nothing. Every click
			// releases the earlier player and puts a new one in mediaplay.
			if (mediaplay != null)
				mediaplay.release();
			switch (position) { 
		    case 0:  
		    	mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.fn0);
		    	mediaplay.start();
		    	break;
		    case 1: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.fn1);
		    	mediaplay.start();
		    	break;
		    case 2: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.fn2);
		    	mediaplay.start();
		        break;
		    case 3: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.fn3);
		    	mediaplay.start();
		        break;
		    case 4: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.fn4);
		    	mediaplay.start();
		        break;
		    case 5: 
		    	// same word as position 3, so its recording is reused
		    	mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.fn3);
		    	mediaplay.start();
		        break;
		    case 6:  
		    	mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.fn6);
		    	mediaplay.start();
		        break;
		    case 7: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.fn7);
		    	mediaplay.start();
		        break;              
		    case 8: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.fn8);
		    	mediaplay.start();
		        break;
		    case 9: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.fn9);
		    	mediaplay.start();
		        break;
		    case 10: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.fn10);
		    	mediaplay.start();
		        break;
		    case 11: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.fn11);
		    	mediaplay.start();
		        break;  
		    case 12:  
		    	// same phrase as position 10, so its recording is reused
		    	mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.fn10);
		    	mediaplay.start();
		        break;
		    }
		}
	}
}
