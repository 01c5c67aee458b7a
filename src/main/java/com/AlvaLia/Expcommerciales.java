/*
 * Shows seven Wolof trade phrases, each with its French translation, below an intro header, and
 * plays a recorded clip when a row's speaker icon or Wolof text is tapped. onCreate parses the
 * embedded JSON string into two parallel arrays split on ';' and passes the Wolof array to
 * MyCustomAdapter. getView fills each row from both arrays at the same index and stores the row
 * position as the view id of the icon and the label, so the click handlers can read it back and
 * pass it to play_mtwolof. The single MediaPlayer field is shared: each playback releases the
 * previous player first, and onDestroy releases the last one.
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

public class Expcommerciales extends ListActivity {
	
	String[] tab_mot_en_wolof;
	String[] tab_mot_en_francais;
	
	private JSONObject jObject;	
	private TextView tv;
	private TextView tp;
	/**
	 * Holds the player for the most recently requested clip; play_mtwolof replaces it and
	 * onDestroy frees it.
	 */
	MediaPlayer mediaplay;
	/**
	 * Both values are ';'-separated lists paired by index: entry 0, "Ñaata lay jar?", goes with
	 * "Combien ça coûte?", and play_mtwolof maps the same index 0 to eco0.
	 */
	String alphabet_json = "{\"phonetique\" : { \"mot_en_wolof\" : " +
			"\"Ñaata lay jar?;Delloo ma sama weccit!;Sa weccit a ngi;Lan ak lan nga am?;Ñaata nga may jaaye dall yi?;Aa! Loolu seer na!;Wàññi ko!\",  " +
			"\"mot_en_francais\" : " +
			"\"Combien ça coûte?;Rends-moi ma monnaie.;Voilà ta monnaie;Qu'est-ce vous avez?;Combien coûtent les chaussures;Ah, c'est trop cher.;Baissez le prix\"}}";
	private String text_intro = "Expressions commerciales:\nVoici quelques expressions " +
			"courantes qui peuvent vous aidez communiquer avec des vendeurs en Wolof.\n";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		//Parser le JSON qui se trouve dans la chaine de caractère alphabet_json
		try {
			jObject = new JSONObject(alphabet_json);
			JSONObject menuObject = jObject.getJSONObject("phonetique");
			String mot_en_wolof = menuObject.getString("mot_en_wolof");
			String mot_en_francais = menuObject.getString("mot_en_francais");
			
			// The two arrays must have the same length, because the adapter's row count comes from
			// the Wolof array while getView also reads the French one at the same position.
			tab_mot_en_wolof = mot_en_wolof.split(";");
			tab_mot_en_francais = mot_en_francais.split(";");
		} catch (JSONException e) {
			e.printStackTrace();
		}		

		//IntialisationL'utilisation
		tv = (TextView) findViewById(R.id.intro);
		
		//Afficher le texte d’introduction grâce à un TextView.
		tp = new TextView(this);
		tp.setText(text_intro);
		getListView().addHeaderView(tp);
			
		//Affichier la liste des mots ou phrases grâce à un ListAdapter.
		setListAdapter(new MyCustomAdapter(Expcommerciales.this, R.layout.expcommerciales, tab_mot_en_wolof));							
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mediaplay != null)
			mediaplay.release();
	}
	
		
	public class MyCustomAdapter extends ArrayAdapter<String> {
				
		public MyCustomAdapter(Context context, int textViewResourceId, String[] objects) {
			super(context, textViewResourceId, objects);
	}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a fresh row, so the ids and listeners set below always start from
			// this row's position.
			View row = getLayoutInflater().inflate(R.layout.expcommerciales, parent, false);
		
			TextView label1 = (TextView) row.findViewById(R.id.textECO1);
			label1.setText(tab_mot_en_wolof[position]);
				
			TextView label2 = (TextView) row.findViewById(R.id.textECO2);
			label2.setText(tab_mot_en_francais[position]);
				
			ImageButton icon = (ImageButton) row.findViewById(R.id.iconhparleurECO);
						
			try {
							
				// The position becomes the view id, which the listener reads back with getId();
				// tapping the fourth row calls play_mtwolof(3), which plays eco3.
				icon.setId(position);
				icon.setOnClickListener(new View.OnClickListener() {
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
		
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			return row;
			}
		
		//Cette fonction permet de jouer les phrases ou les mots qui se trouvent dans le fichier audio.
		
		public void play_mtwolof(int position){
			// Releasing before creating the next player means a new tap stops and frees the clip
			// before it; a position with no case leaves nothing playing.
			if (mediaplay != null)
				mediaplay.release();
			switch (position){
				case 0: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.eco0);
					mediaplay.start(); 
					break;
							
				case 1: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.eco1);
					mediaplay.start(); 
					break;
										
				case 2: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.eco2);
					mediaplay.start(); 
					break;
										
				case 3: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.eco3);
					mediaplay.start(); 
					break;
					
				case 4: 
					
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.eco4);
					mediaplay.start(); 
					break;
					
				case 5: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.eco5);
					mediaplay.start(); 
					break;
					
				case 6: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.eco6);
					mediaplay.start(); 
					break;
					
			}
		}
	}	
}
