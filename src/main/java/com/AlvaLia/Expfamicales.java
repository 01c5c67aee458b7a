/*
 * Shows everyday Wolof greetings and phrases, each with its French translation, below an intro
 * header. onCreate parses the embedded JSON string and splits both fields on ';' into parallel
 * arrays. It passes the Wolof array to MyCustomAdapter, which takes its row count from that array
 * and fills each row's two labels from both arrays at the same index.
 */
package com.AlvaLia;

import android.app.ListActivity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class Expfamicales extends ListActivity {
	
	String[] tab_mot_en_wolof;
	String[] tab_mot_en_francais;
	
	private JSONObject jObject;	
	private TextView tv;
	private TextView tp;
	MediaPlayer mediaplay;
	/**
	 * The two lists are paired entry by entry. split does not trim, so " Dieun, am na tey ci
	 * guedyi lool" keeps its leading space, and a ';' inside any phrase would shift every later
	 * pairing by one.
	 */
	String alphabet_json = "{\"phonetique\" : { \"mot_en_wolof\" : " +
			"\"Salamalekum;Malekum salam;Nanga def?;Mangi fi rekk (litt.je suis juste là);Ana waa kër gi?;Ñunga fa rekk;Naka afeer yi?;Mingi dox ;Noo tudd?;Mangi tudd... ;Foo dëkk?;Mangi dëkk Dakar.;May ma ndox ma naan.;May ma benn sigaret.;Abal ma ma tàll.;Ñata lay jar?;Bare na!;Jërëjëf (dieureudieuf);baax na;ñu naan ataya ?;ndekki;añ;réer ;neexna torob.;Lekna ba soure;damay jang tëgg jembé;damay tëgg balafon;mangi dem sangu ji géej;Kaay!;Mangi dem.;Ba bennen.;Maye ma mbourou;Diokh ma suker si;Dieuleul ouarga bi;Giowel niou naan ataya;Defaral cafe touba bi;Demal diendi khorom; Dieun, am na tey ci guedyi lool;Naka nga def ?;Mangi fi rek ;Dama bëgg;Dama tang;Tëg;Ndax ?\",  " +
			"\"mot_en_francais\" : " +
			"\"Bonjour;Réponse au Bonjour;Comment ça va?;Ca va bien;Comment vont les gens de ta famille?;Ils vont bien;Comment vont les affaires?;Ca marche;Comment t'appelles tu?;Je m'appelle...;Où habites-tu?;J'habite à Dakar;Donne-moi de l'eau pour boire;Donne-moi une cigarette;Prête-moi du feu;Combien ça coûte?;C'est cher!;Merci;C'est bien, ça va;On boit du thé sénégalais ?;petit-déjeuner;déjeuner;dîner;C'est délicieux;J'ai bien mangé;J'apprends le jembé;Je joue du balafon;Je vais me baigner à la mer;Viens!;Je m'en vais, au revoir;A bientôt (à la prochaine);Donne moi du pain;Passe moi le sucre;Prends le thé;Viens boire le thé;Fais du café Touba;Vas acheter du sel; il y a du poisson aujourd'hui (en mer);Comment allez-vous ?;Je vais bien;Je veux ou je voudrais;J'ai chaud;Jouer (de la musique);Est ce que ?\"}}";
	private String text_intro = "Expressions familiales et amicales:\nVoici quelques expressions " +
			"courantes.\n";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		//Parser le JSON qui se trouve dans la chaine de caractère alphabet_json
		try {
			jObject = new JSONObject(alphabet_json);
			JSONObject menuObject = jObject.getJSONObject("phonetique");
			String mot_en_wolof = menuObject.getString("mot_en_wolof");
			String mot_en_francais = menuObject.getString("mot_en_francais");
			
			// Both splits must give the same count, because getView indexes the French array with
			// positions taken from the Wolof one.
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
		// The header is added before setListAdapter, the order ListView expects for header views.
		// The positions passed to getView still count from the first phrase, not from the header.
		getListView().addHeaderView(tp);
			
		//Affichier la liste des mots ou phrases grâce à un ListAdapter.
		setListAdapter(new MyCustomAdapter(Expfamicales.this, R.layout.expfamicales, tab_mot_en_wolof));							
	}
	
		
	public class MyCustomAdapter extends ArrayAdapter<String> {
				
		public MyCustomAdapter(Context context, int textViewResourceId, String[] objects) {
			super(context, textViewResourceId, objects);
	}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflating with the parent and false takes the layout params from the list without
			// attaching the row, which the list attaches itself.
			View row = getLayoutInflater().inflate(R.layout.expfamicales, parent, false);
		
			TextView label1 = (TextView) row.findViewById(R.id.textEFA1);
			// For example, position 2 shows "Nanga def?" over "Comment ça va?".
			label1.setText(tab_mot_en_wolof[position]);
				
			TextView label2 = (TextView) row.findViewById(R.id.textEFA2);
			label2.setText(tab_mot_en_francais[position]);
			return row;
			}
				
	}	
}
