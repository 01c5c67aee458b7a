/*
 * Shows a French-to-Wolof dictionary list read from a raw JSON resource. onCreate first reads the
 * whole resource into one string, then parses its dicofrwol object and splits the mot_en_wolof
 * field on semicolons. Each resulting entry becomes one list row below a text header.
 */
package com.AlvaLia;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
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

public class Dicofrwo extends ListActivity {
	
	InputStream is;

	/**
	 * Starts empty and grows as each line is appended while the resource is read.
	 */
	String dico_json= "";
	private JSONObject jObject;
	
	String[] tab_mot_en_wolof;
	String[] tab_mot_en_francais;
	
	private TextView tv;

	private TextView tp;
	
	private String text_intro = "Dictionnaire Français/Wolof:\n";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		try {
			
			
			// Read the dictionary JSON from the raw resource
			
			is = getResources().openRawResource(R.raw.dicofrwol);
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));

			Boolean end = false;

			// Reads until readLine returns null at the end of the stream; lines are joined with no
			// separator, which leaves the JSON structure intact because line breaks between tokens
			// are only whitespace.
			while (end == false) {

				String s = reader.readLine();

				if (s == null) {

					end = true;

				} else {

					dico_json =dico_json+s;
					
				}

			}
			
			
			} catch (IOException ioe) {
					ioe.printStackTrace();
			
			} finally {
				// The finally block closes the stream whether or not reading succeeded.
				try {
					is.close();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			}
	
		
	
		
		try {

						
			jObject = new JSONObject(dico_json);
			JSONObject menuObject = jObject.getJSONObject("dicofrwol");

			String mot_en_wolof = menuObject.getString("mot_en_wolof");


			// Each semicolon-separated entry becomes one list row.
			tab_mot_en_wolof = mot_en_wolof.split(";");

			
		} catch (JSONException e) {

			// A parse error is only printed, and the array stays unset.
			e.printStackTrace();
		}

		tv = (TextView) findViewById(R.id.intro);

		tp = new TextView(this);

		tp.setText(text_intro);

		// The header goes in before setListAdapter, the order older ListView releases need.
		getListView().addHeaderView(tp);
		
		setListAdapter(new MyCustomAdapter(this, R.layout.dicofrwo,tab_mot_en_wolof));
		
	}
	
	
	public class MyCustomAdapter extends ArrayAdapter<String> {
		public MyCustomAdapter(Context context, int textViewResourceId,
				String[] objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = getLayoutInflater();
			// Each call inflates a new row whose single TextView shows the entry at the row's
			// position.
			View row = inflater.inflate(R.layout.dicofrwo, parent, false);
				

			TextView label1 = (TextView) row.findViewById(R.id.textDFW1);
			label1.setText(tab_mot_en_wolof[position]);
		
			return (row);
		}
		
	}	
}
