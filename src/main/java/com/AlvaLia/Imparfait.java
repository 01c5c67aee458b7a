/*
 * Shows a list teaching the Wolof imperfect, formed as subject pronoun plus "doon" plus verb, with
 * each row pairing Wolof text and French, and plays a recording when the row's speaker icon or
 * Wolof label is tapped. onCreate parses an embedded JSON string into two parallel arrays, adds
 * the intro text as a list header and installs MyCustomAdapter, which fills each row from both
 * arrays at the same index. Taps hand the row index, stored as the view id, to play_mtwolof, which
 * swaps the player in mediaplay; onDestroy releases it.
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

public class Imparfait extends ListActivity {
	
	private TextView tv,tp;
	private JSONObject jObject;
	/**
	 * The Wolof list ends with a ';' but split drops the trailing empty entry, so both lists still
	 * have 13 items; entry 9 is "Dafa doon dem" and "Il ou elle partait".
	 */
	String alphabet_json = "{\"phonetique\" : { \"mot_en_wolof\" : "+
		    "\"Dama doon;Danga doon;Dafa doon;Dañu doon;Dangeen doon;Deñu doon;Dem;Dama doon dem;Danga doon dem;Dafa doon dem"+
		    ";Dañu doon dem;Dangeen doon dem;Deñu doon dem;\", "+
		     " \"mot_en_francais\" : \"Je;Tu;Il ou elle;Nous;Vous;Ils ou elles;Partir;Je partais;Tu partais"+
		     ";Il ou elle partait;Nous partions;Vous partiez;Ils ou elles partaient\"}}";	
		
	/**
	 * The Wolof array sets the adapter's row count and the French one is indexed in step with it,
	 * so both must keep the same length.
	 */
	String[] tab_mot_en_wolof,tab_mot_en_francais;
	/**
	 * Kept across taps so each new sound and onDestroy can release the previous player.
	 */
	MediaPlayer mediaplay;
	private String text_intro = "L’Imparfait:\n"+
			"L'imparfait se forme de la manière suivante: pronom personel sujet + doon + verbe.\n";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
		    jObject = new JSONObject(alphabet_json);
		    JSONObject menuObject=jObject.getJSONObject("phonetique");
		    String mot_en_wolof = menuObject.getString("mot_en_wolof"); 
		    String mot_en_francais = menuObject.getString("mot_en_francais");
		     // Splitting on ';' keeps inner spaces, so "Dama doon dem" is one entry.
		     tab_mot_en_wolof = mot_en_wolof.split(";");              
		    tab_mot_en_francais = mot_en_francais.split(";");  
		    } catch (JSONException e) {
		    	e.printStackTrace();
		    } 
       
        tv = (TextView) findViewById(R.id.intro);
        tp= new TextView(this);
        tp.setText(text_intro);
        // Header goes in before setListAdapter, as older ListView versions require, and does not
        // shift the positions getView receives.
        getListView().addHeaderView(tp);
        // This layout id is not what rows are built from; getView inflates R.layout.imparfait
        // directly.
        setListAdapter(new MyCustomAdapter(this, R.layout.imparfait, tab_mot_en_wolof)); 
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
			// A new row is inflated each time and convertView is ignored, so resetting ids below
			// cannot affect another row.
			View row = getLayoutInflater().inflate(R.layout.imparfait, parent, false);
			TextView label1=(TextView)row.findViewById(R.id.textIMP1);
			label1.setText(tab_mot_en_wolof[position]);
			TextView label2=(TextView)row.findViewById(R.id.textIMP2);
			label2.setText(tab_mot_en_francais[position]);
			ImageButton icon=(ImageButton)row.findViewById(R.id.iconhparleurIMP);
			try
			{
				// The row index is kept in the view id for the listener; tapping "Dafa doon dem",
				// position 9, plays imp9.
				icon.setId(position);
				icon.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		                play_mtwolof(v.getId());
		            }          
		        });    
				label1.setId(position);
				// The Wolof label shares the icon's index and handler, so either one plays the
				// row's recording.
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
			// Cases cover rows 0 to 12, and each row here has its own recording. Other positions
			// play nothing, and each click releases the earlier player and assigns a new one to mediaplay.
			if (mediaplay != null)
				mediaplay.release();
			switch (position) { 
		    case 0:  
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.imp0);
		    	mediaplay.start();
		    	break;
		    case 1: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.imp1);
		    	mediaplay.start();
		    	break;
		    case 2: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.imp2);
		    	mediaplay.start();
		        break;
		    case 3: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.imp3);
		    	mediaplay.start();
		        break;
		    case 4: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.imp4);
		    	mediaplay.start();
		        break;
		    case 5: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.imp5);
		    	mediaplay.start();
		        break;
		    case 6:  
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.imp6);
		    	mediaplay.start();
		        break;
		    case 7: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.imp7);
		    	mediaplay.start();
		        break;              
		    case 8: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.imp8);
		    	mediaplay.start();
		        break;
		    case 9: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.imp9);
		    	mediaplay.start();
		        break;
		    case 10: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.imp10);
		    	mediaplay.start();
		        break;
		    case 11: 
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.imp11);
		    	mediaplay.start();
		        break;  
		    case 12:  
		    	mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.imp12);
		    	mediaplay.start();
		        break;
		    }
		}
	}
}
