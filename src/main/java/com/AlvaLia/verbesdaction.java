/*
 * Shows a list of Wolof action-verb conjugations beside their French translations, and plays a
 * recording when a row's speaker icon or Wolof word is tapped. onCreate parses the embedded JSON
 * into two parallel arrays, adds the introductory text as the list header, and hands the Wolof
 * array to the inner adapter. The adapter fills each row from both arrays at the same index and
 * stores that index in the ids of the tappable views, which play_mtwolof maps to a raw audio file.
 * The mediaplay field is shared by playback and onDestroy.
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

public class verbesdaction extends ListActivity {
	
	private JSONObject jObject;
	/**
	 * Holds the player from the latest tap; it stays null until the first tap, and play_mtwolof
	 * replaces it on each tap.
	 */
	MediaPlayer mediaplay;
	
	/************************************    Données phonétiques au format JSON ****************/
	
	String alphabet_json = "{\"phonetique\" : { \"mot_en_wolof\" : \"Dem;Damay dem;Dangay dem;Dafay dem;Dañuy dem;Dangeen dem;Deñuy dem\",  \"mot_en_francais\" : \"Partir;Je pars;tu pars;Il ou elle part;Nous partons;Vous partez;Ils ou elles partent\"}}";
				
	/**************************************************************************************************/
	
	/*************** Creation des tableaux correspondant à ces variables json********/
		
	String[] tab_mot_en_wolof;
	String[] tab_mot_en_francais;
	
	/***********************************************************************************/
	
	private TextView tv,tp;
	private String text_intro; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) 			
	{
		super.onCreate(savedInstanceState);
		
		text_intro="Les verbes d’action:\nIls se conjuguent de la manière suivante: (pronom personel sujet + y) + verbe, sauf à la 2ème personne du pluriel. (Ex : pour un verbe d'état : je = dama ; pour un verbe d'action : je = dama y ou damay avec la forme contractée).\n";
		try
		{
			
			jObject=new JSONObject(alphabet_json);
			JSONObject menuObject = jObject.getJSONObject("phonetique");
			
			String mot_en_wolof=menuObject.getString("mot_en_wolof");
			String mot_en_francais=menuObject.getString("mot_en_francais");
			
		// découpage des chaînes en tableaux, une entrée par ligne de la liste
		tab_mot_en_wolof=mot_en_wolof.split(";");
		tab_mot_en_francais=mot_en_francais.split(";");
		   
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
		
		tv = (TextView)findViewById(R.id.intro);
        tp = new TextView(this);
        tp.setText(text_intro);
        // ListView wraps the adapter when a header is added, so getView still gets position 0 for
        // the first verb rather than for the header.
        getListView().addHeaderView(tp);
		
		// The Wolof array sets the row count, 7; the French array is read at the same indices
		// inside getView.
		setListAdapter(new MyCustomAdapter(this,R.layout.verbesdaction,tab_mot_en_wolof));
	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mediaplay != null)
			mediaplay.release();
	}
			
	public class MyCustomAdapter extends ArrayAdapter<String> {
		
		public MyCustomAdapter(Context context,int textViewResourceId,String[] objects)				{	
			super(context,textViewResourceId,objects);		}
	
		 public View getView(int position,View convertView,ViewGroup parent) 
	     {			
			 	View row=getLayoutInflater().inflate(R.layout.verbesdaction,parent, false);
			 	TextView label=(TextView)row.findViewById(R.id.textVA1);	
			 	label.setText(tab_mot_en_wolof[position]);
			 	
			 	TextView label2=(TextView)row.findViewById(R.id.textVA2);
				label2.setText(tab_mot_en_francais[position]);
				
				final ImageButton icon=(ImageButton)row.findViewById(R.id.iconhparleurVA);
				try
				{
					// l'id de la vue porte la position, relue au clic
					icon.setId(position);
					icon.setOnClickListener(new View.OnClickListener() {							
						
						@Override
						public void onClick(View v) {
								
							play_mtwolof(v.getId());								
							}
					});
					
					// The word carries the same position as the icon, so tapping either one plays
					// the same recording.
					label.setId(position);
					label.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {					
							play_mtwolof(v.getId());							
						}
					});
					
				}catch(IllegalArgumentException e)
				{
					e.printStackTrace();
				}
				catch(IllegalStateException e)
				{
					e.printStackTrace();
				}
				return row;			
			}
		
		 /********  JOUE LE FICHIER AUDIO CORRESPONDANT A LA POSITION DANS LA LISTE ***/
		 public void play_mtwolof(int position)
		 {
			 if (mediaplay != null)
			     mediaplay.release();
			 // Example: tapping row 3 ("Dafay dem") fails the first three tests and plays vda3; a
			 // position outside 0–6 matches no test and starts nothing.
			 if(position ==0)
			 {
				 // Each tap creates a new player in mediaplay, once the earlier one is released
				 // above.
				 mediaplay=MediaPlayer.create(getApplicationContext(),R.raw.vda0);
				 mediaplay.start();
			 }

			 if(position ==1)
			 {
				 mediaplay=MediaPlayer.create(getApplicationContext(),R.raw.vda1);
				 mediaplay.start();				 
			 }
			 
			 if(position ==2)
			 {
				 mediaplay=MediaPlayer.create(getApplicationContext(),R.raw.vda2);
				 mediaplay.start();
			 }
			 if(position ==3)
			 {
				 mediaplay=MediaPlayer.create(getApplicationContext(),R.raw.vda3);
				 mediaplay.start();
			 }
			 if(position ==4)
			 {
				 mediaplay=MediaPlayer.create(getApplicationContext(),R.raw.vda4);
				 mediaplay.start();
			 }
			 if(position ==5)
			 {
				 mediaplay=MediaPlayer.create(getApplicationContext(),R.raw.vda5);
				 mediaplay.start();
			 }
			 if(position ==6)
			 {
				 mediaplay=MediaPlayer.create(getApplicationContext(),R.raw.vda6);
				 mediaplay.start();
			 }
			
		}
}
}
