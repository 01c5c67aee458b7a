/*
 * Shows a two-column list of numbers, Wolof beside French, built from an embedded JSON string
 * whose two fields each hold entries separated by semicolons. onCreate parses the JSON into two
 * parallel arrays, adds a text header, then sets an adapter that draws row i from index i of both
 * arrays.
 */
package com.AlvaLia;

import android.app.ListActivity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class Chiffres extends ListActivity {

	
	MediaPlayer mediaplay;

	
	private TextView tv;
	private TextView tp;

	
    /**
     * Both fields must have the same number of entries in the same order, because getView reads
     * the French array at the Wolof row's position; row 1, for example, pairs ñaar(eel) with
     * deux(ième).
     */
    String	alphabet_json = "{"+
    		"\"phonetique\" : {  \"mot_en_wolof\" : "+		
			"\"benn;ñaar(eel);ñett(eel);ñent(eel);juróom(eel);juróom benn(eel);juróom ñaar(eel);juróom ñett(eel);juróom ñent(eel);fukk(eel);fukk ak benn;fukk ak ñaar;fukk ak ñett;fukk ak ñent;fukk ak juróom;fukk ak juróom benn;fukk ak juróom ñaar;fukk ak juróom ñett;fukk ak juróom ñent;ñaar fukk;fanweer;ñent fukk;juróom fukk;juróom benn fukk;juróom ñaar fukk;juróom ñett fukk;juróom ñent fukk;téeméer;ñaari téeméer;ñetti téeméer;ñenti téeméer;juróomi téeméer;juróom benni téeméer;juróom ñaari téeméer;juróom ñetti téeméer;juróom ñenti téeméer;junni\", "+
			" \"mot_en_francais\" : \""+
			"un;deux(ième);trois(ième);quatre(quatrième);cinq(uième);six(ième);sept(ième);huit(ième);neuf(neuvième);dix(ième);11;12;13;14;15;16;17;18;19;20;30;40;50;60;70;80;90;100;200;300;400;500;600;700;800;900;1000\"}}"; 	

	String[] tab_alphabet;
	String[] tab_mot_en_wolof;
	String[] tab_mot_en_francais;

	private JSONObject jObject;
	
	private String text_intro = "Chiffres:\n";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		try {

				jObject = new JSONObject(alphabet_json);
				JSONObject menuObject = jObject.getJSONObject("phonetique");

				String mot_en_wolof = menuObject.getString("mot_en_wolof");
				String mot_en_francais = menuObject.getString("mot_en_francais");

				System.out.println("mot_en_wolof" + mot_en_wolof);
				System.out.println("mot_en_francais" + mot_en_francais);
				

				// Splitting on semicolons gives one entry per number; the Wolof array is the one
				// passed to the adapter, so it sets the row count.
				tab_mot_en_wolof = mot_en_wolof.split(";");
				tab_mot_en_francais = mot_en_francais.split(";");
				
				System.out.println("tab_mot_en_wolof:" + tab_mot_en_wolof.length);
				System.out.println("tab_mot_en_francais:" + tab_mot_en_francais.length);


			} catch (JSONException e) {

				// A parse error is only printed, and the arrays then stay unset.
				e.printStackTrace();
			}

			tv = (TextView) findViewById(R.id.intro);

			tp = new TextView(this);

			tp.setText(text_intro);

			// The header is added before the adapter is set, the order ListView needs on older
			// platform releases; header rows are not counted in the positions getView receives.
			getListView().addHeaderView(tp);
		
		
		setListAdapter(new MyCustomAdapter(this, R.layout.chiffres,tab_mot_en_wolof));

		
	}

	
	public class MyCustomAdapter extends ArrayAdapter<String> {
		public MyCustomAdapter(Context context, int textViewResourceId,
				String[] objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = getLayoutInflater();
			// A new row is inflated on every call, and convertView is not reused.
			View row = inflater.inflate(R.layout.chiffres, parent, false);
				
			TextView label1 = (TextView) row.findViewById(R.id.textchiffwol);
			label1.setText(tab_mot_en_wolof[position]);
			
			TextView label2 = (TextView) row.findViewById(R.id.textchifffr);
			label2.setText(tab_mot_en_francais[position]);

			return (row);
		}
		
		
	}	
}
