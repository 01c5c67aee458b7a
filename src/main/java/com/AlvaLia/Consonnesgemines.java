/*
 * Teaches geminate consonants as a list: a text header, then one row per double consonant with a
 * Wolof example word, its French meaning and a speaker button. Three semicolon-separated fields of
 * an embedded JSON string are split into parallel arrays indexed by row position. Tapping the
 * speaker or the Wolof word passes that position, stored as the view's id, to play_mtwolof, which
 * plays the matching raw sound cg0 to cg14. One MediaPlayer field is shared by all rows; it is
 * released before each new sound and when the activity is destroyed.
 */
package com.AlvaLia;

import android.app.ListActivity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class Consonnesgemines extends ListActivity {

	

	String[] tab_alphabet;
	String[] tab_mot_en_wolof;
	String[] tab_mot_en_francais;

	/**
	 * The player created by the most recent tap; null until the first tap.
	 */
	MediaPlayer mediaplay;

	
	

	private TextView tv;

	private TextView tp;

	/**
	 * Each of the three fields holds 15 entries, so row positions run from 0 to 14, matching the
	 * cases in play_mtwolof; an entry added here also needs a sound case there.
	 */
	String	alphabet_json = "{"+
	"\"phonetique\" : { "+ 
	"\"alphabet\" : \"bb;cc;dd;gg;jj;kk;ll;mm;nn;ññ;ŋŋ;pp;tt;ww;yy\", "+
	"\"mot_en_wolof\" : \"tabb;fàcc;àddu;dagg;kajj;takk;wall;damm;dënn;wàññi;doŋŋ;nopp;gàtt;sowwu;coyy\",  "+
	"\"mot_en_francais\" : \"nommer;éclater;répondre;couper;projeter une lance;attacher;secours;casser;poitrine;diminuer;seulement;oreille;court;ouest;(rouge)vif\"}}"; 
	
	private JSONObject jObject;
	
	private String text_intro = "Consonne geminée:\n"
		+"Ce sont des doubles consonnes que le locuteur doit prononcer de manière audible.\n"
		+"Exemple:  fit (courage) et fitt (flèche)\n"
		+"Le t est bréf dans le premier cas voire imperceptible. Dans le deuxième cas, tt est long et audible.\n";
	
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {

			
				
			jObject = new JSONObject(alphabet_json);
			JSONObject menuObject = jObject.getJSONObject("phonetique");

			String alphabet = menuObject.getString("alphabet");
			String mot_en_wolof = menuObject.getString("mot_en_wolof");
			String mot_en_francais = menuObject.getString("mot_en_francais");

			System.out.println("alphabet" + alphabet);
			System.out.println("mot_en_wolof" + mot_en_wolof);
			System.out.println("mot_en_francais" + mot_en_francais);

			// The alphabet array is passed to the adapter and sets the row count; the other two
			// arrays are read at the same index, so they need at least as many entries.
			tab_alphabet = alphabet.split(";");
			tab_mot_en_wolof = mot_en_wolof.split(";");
			tab_mot_en_francais = mot_en_francais.split(";");
			
			System.out.println("tab_alphabet:" + tab_alphabet.length);
			System.out.println("tab_mot_en_wolof:" + tab_mot_en_wolof.length);
			System.out.println("tab_mot_en_francais:" + tab_mot_en_francais.length);


		} catch (JSONException e) {

			// A parse error is only printed, and the arrays stay unset.
			e.printStackTrace();
		}

		tv = (TextView) findViewById(R.id.intro);

		tp = new TextView(this);

		tp.setText(text_intro);

		// The header is added before setListAdapter, the order older ListView releases need;
		// header rows are left out of the positions getView receives.
		getListView().addHeaderView(tp);
		
		setListAdapter(new MyCustomAdapter(this, R.layout.consonnesgemines,
				tab_alphabet));
		

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player made by the last tap, if any.
		if (mediaplay != null)
			mediaplay.release();
	}


	
	
	public class MyCustomAdapter extends ArrayAdapter<String> {
		public MyCustomAdapter(Context context, int textViewResourceId,
				String[] objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = getLayoutInflater();
			// Every call inflates a fresh row, so the setId calls below change views owned by this
			// row alone, after the lookups by layout id are done.
			View row = inflater.inflate(R.layout.consonnesgemines, parent, false);
			
			TextView label = (TextView) row.findViewById(R.id.textalphabet7);
			label.setText(tab_alphabet[position]);
			
			TextView label1 = (TextView) row.findViewById(R.id.textalphabet8);
			label1.setText(tab_mot_en_wolof[position]);
			
			TextView label2 = (TextView) row.findViewById(R.id.textalphabet9);
			label2.setText(tab_mot_en_francais[position]);
			
			ImageButton icon = (ImageButton) row.findViewById(R.id.iconhparleur3);
			
			// Any IllegalArgumentException or IllegalStateException raised while wiring the
			// listeners is only printed, and the row is returned either way.
			try {
				// the view id carries the row position for the click handler
				icon.setId(position);
				icon.setOnClickListener(new OnClickListener() {		
					
					@Override
					public void onClick(View v) {
							play_mtwolof(v.getId());
					
					}					
				});

				// The Wolof word gets the same position id as the speaker, so tapping either plays
				// the same sound; in row 2 (dd, àddu) both call play_mtwolof(2), which plays cg2.
				label1.setId(position);
				label1.setOnClickListener(new OnClickListener() { 
					
					@Override
					public void onClick(View v) {
							play_mtwolof(v.getId());
					
					}					
				});
	
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
	
			} catch (IllegalStateException e) {
				e.printStackTrace();
	
			}

			return (row);
		}	
		
		public void play_mtwolof(int position){

			// Releasing the previous player first stops any sound still playing, so a new tap cuts
			// off the earlier one.
			if (mediaplay != null)
				mediaplay.release();
			// Each case creates a player for the raw sound named cg plus the position and starts
			// it at once; positions outside 0 to 14 play nothing.
			switch (position) {
					case 0:
						
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg0);
						mediaplay.start();
	
						break;
					case 1:
						
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg1);
						mediaplay.start();
	
						break;
					case 2:
						
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg2);
						mediaplay.start();
						
						break;
						

					case 3:
						
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg3);
						mediaplay.start();
	
						break;
					case 4:
						
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg4);
						mediaplay.start();
	
						break;
					case 5:
						
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg5);
						mediaplay.start();
	
						break;
						
					case 6:
						
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg6);
						mediaplay.start();
	
						break;
						
					case 7:
					
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg7);
						mediaplay.start();
	
						break;
					case 8:
						
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg8);
						mediaplay.start();
	
						break;	
					case 9:
						
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg9);
						mediaplay.start();
	
						break;		
					case 10:
					
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg10);
						mediaplay.start();
	
						break;
					case 11:
						
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg11);
						mediaplay.start();
	
						break;
						
					case 12:
						
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg12);
						mediaplay.start();
	
						break;
					case 13:
						
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg13);
						mediaplay.start();
	
						break;
					case 14:
						
						mediaplay = MediaPlayer.create(getApplicationContext(),R.raw.cg14);
						mediaplay.start();
	
						break;		

					default:
						break;
				}
			}

	}	
	
	
	
}
