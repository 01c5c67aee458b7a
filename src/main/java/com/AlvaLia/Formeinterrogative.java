/*
 * Teaches the Wolof interrogative form: the list shows the six subject pronouns, then the verb
 * Xool, then Xool asked with each pronoun, each beside its French translation. Tapping a row's
 * speaker icon or Wolof text plays a recorded clip. onCreate splits the embedded JSON into two
 * parallel arrays on ';' and gives the Wolof array to MyCustomAdapter. Its getView fills both
 * labels by index and tags the icon and the label with the row position as their view id. The
 * click handlers pass that id to play_mtwolof, which maps positions 0 to 12 onto clips fi0 to fi12
 * through the shared MediaPlayer that onDestroy releases.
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

public class Formeinterrogative extends ListActivity {
	
	String[] tab_mot_en_wolof;
	String[] tab_mot_en_francais;
	private JSONObject jObject;	
	private TextView tv;
	private TextView tp;
	MediaPlayer mediaplay;
	/**
	 * Each side holds thirteen entries, matching the thirteen cases in play_mtwolof. Index 6,
	 * "Exemple: Xool", pairs with "Voir", and index 7, "Xool naa?", pairs with "Vois-je?". Adding
	 * a phrase means adding a French entry and a clip case at the same index.
	 */
	String alphabet_json = "{\"phonetique\" : { \"mot_en_wolof\" : " +
			"\"Naa;Nga;Na;Nañu;Ngeen;Neñu;Exemple: Xool;Xool naa?;Xool nga?;Xool na?;Xool nañu?;Xool ngeen?;Xool neñu?\",  " +
			"\"mot_en_francais\" : " +
			"\"Je;Tu;Il ou elle;Nous;Vous;Ils ou elles;Voir;Vois-je?;Vois-tu?;Voit-il ou elle?;Voyons-nous?;Voyez-vous?;Voient-ils ou elles?\"}}";
	private String text_intro = "La forme Interrogative:\nElle se compose du verbe, suivi des pronoms personnels suivants: \n";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			
		//Parser le JSON qui se trouve dans la chaine de caractère alphabet_json
		try {
			jObject = new JSONObject(alphabet_json);
			JSONObject menuObject = jObject.getJSONObject("phonetique");
			String mot_en_wolof = menuObject.getString("mot_en_wolof");
			String mot_en_francais = menuObject.getString("mot_en_francais");
			// Splitting both fields in the same step keeps the arrays aligned; if parsing fails,
			// both stay null and the adapter has nothing to show.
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
		setListAdapter(new MyCustomAdapter(Formeinterrogative.this, R.layout.formeinterrogative, tab_mot_en_wolof));							
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player left by the last tap when the screen closes; it is still null if no row
		// was ever tapped.
		if (mediaplay != null)
			mediaplay.release();
	}
		
	public class MyCustomAdapter extends ArrayAdapter<String> {
				
		public MyCustomAdapter(Context context, int textViewResourceId, String[] objects) {
			super(context, textViewResourceId, objects);
	}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = getLayoutInflater().inflate(R.layout.formeinterrogative, parent, false);
		
			TextView label1 = (TextView) row.findViewById(R.id.textFI1);
			label1.setText(tab_mot_en_wolof[position]);
			TextView label2 = (TextView) row.findViewById(R.id.textFI2);
			label2.setText(tab_mot_en_francais[position]);
				
			ImageButton icon = (ImageButton) row.findViewById(R.id.iconhparleurFI);
			try {
							
				// The position is stored as the icon's id so the listener can recover it with
				// getId(). Tapping row 8 calls play_mtwolof(8), which plays fi8.
				icon.setId(position);
				icon.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						play_mtwolof(v.getId());
					}
				});
				
				// The Wolof label gets the same id and the same handler, so tapping the text plays
				// the same clip as tapping the icon.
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
			// The previous player is released before a new one is created, so a new tap cuts off
			// the clip before it; an index above 12 releases the player without starting anything.
			if (mediaplay != null)
				mediaplay.release();
			switch (position){
				case 0: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fi0);
					mediaplay.start(); 
					break;
							
				case 1: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fi1);
					mediaplay.start(); 
					break;
										
				case 2: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fi2);
					mediaplay.start(); 
					break;
										
				case 3: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fi3);
					mediaplay.start(); 
					break;
					
				case 4: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fi4);
					mediaplay.start(); 
					break;
					
				case 5: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fi5);
					mediaplay.start(); 
					break;
					
				case 6: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fi6);
					mediaplay.start(); 
					break;
					
				case 7: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fi7);
					mediaplay.start(); 
					break;
					
				case 8: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fi8);
					mediaplay.start(); 
					break;
					
				case 9: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fi9);
					mediaplay.start(); 
					break;
					
				case 10: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fi10);
					mediaplay.start(); 
					break;
					
				case 11: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fi11);
					mediaplay.start(); 
					break;
					
				case 12: 
					mediaplay = MediaPlayer.create(getApplicationContext(), R.raw.fi12);
					mediaplay.start(); 
					break;
				}
			}
		} 
}
