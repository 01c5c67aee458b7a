/*
 * Looks up a typed word in one of two dictionaries, French to Wolof or Wolof to French, selected
 * with radio buttons. onCreate reads two raw resources line by line into JSON strings. It parses
 * each one and splits its "mot_en_wolof" value on ';' into an array of entries of the form "word :
 * translation". onClick lower-cases and trims the input, then scans the selected array for the
 * first entry whose text before ':' equals it. It shows that whole entry, or "Aucun mot trouvé"
 * when nothing matches.
 */
package com.AlvaLia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class traduction extends Activity  implements View.OnClickListener{
    static final String[] langues = new String[] { "Français > Wolof", "Wolof > Français" };
    
    private Button button_rechercher;    
    private TextView text_motarechercher;
    private TextView text_resultat;
    private TextView tp;
    private TextView tv;
    
    private JSONObject jObject;    
    private JSONObject jObject2;
    
    String [] tab_frwo;
    String [] tab_wofr;
    
    private EditText ETmotarechercher;
    
    RadioButton radio_frwo;
    RadioButton radio_wofr;
    protected static int choice = -2;
    
    InputStream is;
    InputStream is2;
    
    /**
     * Lines are appended with no separator, so line breaks in the resource are dropped before
     * parsing.
     */
    String dico_json="";
    String dico_json2="";
    
    private String text_intro="Dictionnaire Français/Wolof:\n";
    protected static RadioGroup mRadioGroup;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.traduction);
        
        //On recupere le json du dico français/wolof et wolof/francais dans le raw
        try {
			is = getResources().openRawResource(R.raw.dicofrwol);
			
			  BufferedReader br = new BufferedReader(new InputStreamReader(is));
	          
			  String line;
	          Boolean flagend = false;
	       
	          // readLine returns null only at end of stream, which ends the loop.
	          while (flagend == false) {
	            line = br.readLine();
	            if (line == null)
	               flagend = true;
	             else
	               dico_json+=line;
	          }
	          
	          // The second stream is opened only after the first has been read to the end; if
	          // reading the first fails, is2 stays null, hence the null check when closing.
	          is2 = getResources().openRawResource(R.raw.dicowolfr);
				
			  BufferedReader br2 = new BufferedReader(new InputStreamReader(is2));
		          
			  String line2;
		      Boolean flagend2 = false;
		       
		      while (flagend2 == false) {
		        line2 = br2.readLine();
		        if (line2 == null)
		        	flagend2 = true;
		        else
		        	dico_json2+=line2;
		      } 
		          
	          
		} catch (IOException E) {
			E.printStackTrace();
		} finally {
			try {
				is.close();
				if (is2 != null)
					is2.close();
			} catch (IOException E) {
				E.printStackTrace();
			}
		}
       
    	try{
    		jObject= new JSONObject(dico_json);
    		JSONObject menuObject = jObject.getJSONObject("dicofrwol");
           	String mot_en_wolof = menuObject.getString("mot_en_wolof");
           	
           	// Each element is one dictionary entry such as "word : translation", later matched on
           	// its part before ':'.
           	tab_frwo=mot_en_wolof.split(";");
    		
           	jObject2= new JSONObject(dico_json2);
    		JSONObject menuObject2 = jObject2.getJSONObject("dicowolfr");
           	String mot_en_wolof2 = menuObject2.getString("mot_en_wolof");
           	
           	tab_wofr=mot_en_wolof2.split(";");
    		   	  
    	}
    	catch(JSONException e){
    		e.printStackTrace();
    	} 
    	
    	// These lookups come after setContentView, because they search the traduction layout.
    	mRadioGroup = (RadioGroup) findViewById(R.id.RadioGroup01);
    	radio_frwo = (RadioButton) findViewById(R.id.RadioButton01);
    	radio_wofr = (RadioButton) findViewById(R.id.RadioButton02);
    	text_motarechercher = (TextView) findViewById(R.id.txt_motarechercher);
    	ETmotarechercher = (EditText) findViewById(R.id.motarechercher);
    	button_rechercher = (Button) findViewById(R.id.bt_rechercher);
    	text_resultat = (TextView) findViewById(R.id.txt_resultat);
    	button_rechercher.setOnClickListener(this);	

       
     }
    	
    public void onClick(View v) {
    	// Normalising the input lets "  Chat " match an entry whose key is "chat".
    	String monmotarechercher =ETmotarechercher.getText().toString().toLowerCase().trim();
    	int i=-1;
    	String tmp="";  	
    	
    	// Only the Wolof-to-French button selects tab_wofr; any other state, including neither
    	// button checked, searches tab_frwo.
    	if(radio_wofr.isChecked()){
    		int pos;
    		for(int g=0;g<tab_wofr.length;g++) {
        		// entries look like "mot : traduction"; compare only the part before ':'
        		tmp = tab_wofr[g].toLowerCase();
        		// pos > 0 only when ':' follows at least one character; an entry with no ':' or
        		// starting with ':' is compared whole, lower-cased and untrimmed.
        		pos=tmp.indexOf(":");
        		if(pos>0){
        			tmp=tmp.substring(0, pos).trim();
        		}
    			// The first matching entry wins; for example, input "ndox" matches "Ndox : eau"
    			// and displays it with its original case.
    			if(monmotarechercher.equals(tmp)) {
    				i=g;    				
    				break;
    			}
    		}
    	
    		// i is still -1 here when the loop finished without a match.
    		if(i!=-1)
    			text_resultat.setText(tab_wofr[i]);
    		else
    			text_resultat.setText("Aucun mot trouvé");
    	}
    	else{
    		int pos;
    		// Same scan as above, over the French-to-Wolof entries.
    		for(int g=0;g<tab_frwo.length;g++) {
        		tmp = tab_frwo[g].toLowerCase();
        		pos=tmp.indexOf(":");
        		if(pos>0){
        			tmp=tmp.substring(0, pos).trim();
        		}
        			
    			if(monmotarechercher.equals(tmp)) {
    				i=g;    				
    				break;
    			}
    		}
    	
    		if(i!=-1)
    			text_resultat.setText(tab_frwo[i]);
    		else
    			text_resultat.setText("Aucun mot trouvé");
    	}
    }


}
