/*
 * Teaches Wolof long vowels as a list of rows that pair a double vowel with an example word and
 * its French meaning, playing a recording on tap. onCreate splits three JSON strings into parallel
 * arrays, adds the explanation of short versus long vowels as the header, and builds the inner
 * adapter over the vowel array. getView fills each row's three labels at the same index and stores
 * that index in the ids of the icon and the Wolof word. play_mtwolof turns the index into one of
 * six raw files, using the mediaplay field that onDestroy releases.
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

public class voyelleslongues extends ListActivity {

	private JSONObject jObject;	
	/**
	 * Null until the first tap; then it refers to the player created for the most recent tap.
	 */
	MediaPlayer mediaplay;
	
	/************************************    Données phonétiques au format JSON ****************/
	
	String alphabet_json = "{\"phonetique\" : { \"alphabet\" : \"aa;ee;ée;ii;oo;óo\", \"mot_en_wolof\" : \"taaw;xeer;wéer;tiis;woor;góor\",  \"mot_en_francais\" : \"aîné;pierre;appuyer contre;inquiéte;jeûner;homme\"}}";
	
	
	/**************************************************************************************************/
	
	/*************** Creation des tableaux correspondant à ces variables json********/
		
	String[] tab_alphabet;
	String[] tab_mot_en_wolof;
	String[] tab_mot_en_francais;
	
	/***********************************************************************************/
	
	private TextView tv,tp;
	private String text_intro; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) 			
	{
		super.onCreate(savedInstanceState);
		
		text_intro="Voyelles longues:\nCe sont des doubles voyelles que le locuteur doit prononcer plus longuement.\nExemple:  nit (personne) et niit (éclairer)\nLe i est bréf. Dans le deuxième cas, ii est long.\n";
		
		try
		{
			
			jObject=new JSONObject(alphabet_json);
			JSONObject menuObject = jObject.getJSONObject("phonetique");
			
			String alphabet=menuObject.getString("alphabet");
			String mot_en_wolof=menuObject.getString("mot_en_wolof");
			String mot_en_francais=menuObject.getString("mot_en_francais");
			
		// découpage des chaînes en tableaux, une entrée par ligne de la liste
		tab_alphabet  =alphabet.split(";");
		tab_mot_en_wolof=mot_en_wolof.split(";");
		// Example: index 3 yields "ii", "tiis" and "inquiéte", one row of the list.
		tab_mot_en_francais=mot_en_francais.split(";");
		   
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
		
		tv = (TextView)findViewById(R.id.intro);
        tp = new TextView(this);
        tp.setText(text_intro);
        getListView().addHeaderView(tp);
		
		// The vowel array decides the row count, 6, and the other two arrays are read at the same
		// indices.
		setListAdapter(new MyCustomAdapter(this,R.layout.voyelleslongues,tab_alphabet));
	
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
			 	// A new row is inflated for every position, so all three labels and both listeners
			 	// are set on each call.
			 	View row=getLayoutInflater().inflate(R.layout.voyelleslongues,parent, false);
			 	TextView label=(TextView)row.findViewById(R.id.textalphabet4);	
			 	label.setText(tab_alphabet[position]);
			 	
			 	TextView label2=(TextView)row.findViewById(R.id.textalphabet5);
				label2.setText(tab_mot_en_wolof[position]);
				
				TextView label3=(TextView)row.findViewById(R.id.textalphabet6);
				label3.setText(tab_mot_en_francais[position]);
				
				final ImageButton icon=(ImageButton)row.findViewById(R.id.iconhparleur2);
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
					
					// The vowel label is not clickable; only the Wolof word and the icon carry the
					// position and trigger playback.
					label2.setId(position);
					label2.setOnClickListener(new View.OnClickListener() {
						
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
			 // The previous recording is released before the branch below creates the next one.
			 if (mediaplay != null)
			     mediaplay.release();
			 // Example: tapping the "tiis" row gives position 3 and plays vl3; any position
			 // outside 0–5 starts nothing.
			 if(position ==0)
			 {
				 // Each tap creates a new player in mediaplay, once the earlier one is released
				 // above.
				 mediaplay=MediaPlayer.create(getApplicationContext(),R.raw.vl0);
				 mediaplay.start();
			 }

			 if(position ==1)
			 {
				 mediaplay=MediaPlayer.create(getApplicationContext(),R.raw.vl1);
				 mediaplay.start();				 
			 }
			 
			 if(position ==2)
			 {
				 mediaplay=MediaPlayer.create(getApplicationContext(),R.raw.vl2);
				 mediaplay.start();
			 }
			 if(position ==3)
			 {
				 mediaplay=MediaPlayer.create(getApplicationContext(),R.raw.vl3);
				 mediaplay.start();
			 }
			 if(position ==4)
			 {
				 mediaplay=MediaPlayer.create(getApplicationContext(),R.raw.vl4);
				 mediaplay.start();
			 }
			 if(position ==5)
			 {
				 mediaplay=MediaPlayer.create(getApplicationContext(),R.raw.vl5);
				 mediaplay.start();
			 }
			
		}
}
}
