package com.AlvaLia;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Word list read from a raw JSON resource; each row shows one Wolof entry.
 */
public class Dicowofr extends ListActivity {

	String[] tab_mot_en_wolof;
	String[] tab_mot_en_francais;
	
	private JSONObject jObject;	
	private TextView tv;
	private TextView tp;
	String dico_json = "";
	private String text_intro = "Dictionnaire Wolof/Français:\n";
	InputStream is; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
				
		// Ouvrir le fichier qui contient le dicollaire Wolof-Francais et le mettre dans une chaine de caractères.
		try {
			is = getResources().openRawResource(R.raw.dicowolfr);
			// Lines are appended with no separator, so text broken across lines in the file is
			// joined into one piece.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			Boolean end =false;
			while(end!=true){
				
				String s = reader.readLine();
				// readLine returns null only at end of file, which ends the loop.
				if (s == null){
					end = true;
				}
				else dico_json += s;
			}
		} catch (IOException ioe) {ioe.printStackTrace();} 	
		finally {
			try {
				is.close();
			} catch (IOException ioe) {ioe.printStackTrace();}
		}
		
		//Parser le JSON qui se trouve dans la chaine de caractère dico_json.
		try {
			jObject = new JSONObject(dico_json);
			JSONObject menuObject = jObject.getJSONObject("dicowolfr");
			String mot_en_wolof = menuObject.getString("mot_en_wolof");
			// Each text between semicolons becomes one row; the array stays unset if parsing
			// fails.
			tab_mot_en_wolof = mot_en_wolof.split(";");
		} catch (JSONException e) {
			e.printStackTrace();
		}		

		//IntialisationL'utilisation
		tv = (TextView) findViewById(R.id.intro);
		
		//Afficher le texte d’introduction grâce à un TextView.
		tp = new TextView(this);
		tp.setText(text_intro);
		// Added before setListAdapter, since older ListView versions refuse a header once an
		// adapter is set.
		getListView().addHeaderView(tp);
			
		//Affichier la liste des mots ou phrases grâce à un ListAdapter.
		setListAdapter(new MyCustomAdapter(Dicowofr.this, R.layout.dicowofr, tab_mot_en_wolof));							
	}
	
		
	public class MyCustomAdapter extends ArrayAdapter<String> {
				
		public MyCustomAdapter(Context context, int textViewResourceId, String[] objects) {
			super(context, textViewResourceId, objects);
	}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = getLayoutInflater().inflate(R.layout.dicowofr, parent, false);
		
			TextView label1 = (TextView) row.findViewById(R.id.textDWF1);
			label1.setText(tab_mot_en_wolof[position]);
				
			return row;
			}
	}	
	
			
}
