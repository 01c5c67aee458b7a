/*
 * Builds the home screen: a banner ad, then a tab host with four tabs, each holding a list of
 * lesson titles from one of the string arrays below. Each list has its own click listener whose
 * switch maps the tapped row position to a lesson activity and starts it with an explicit Intent.
 * The arrays and the switches are linked only by position, so the order of titles in an array must
 * match the order of cases in its listener.
 */
package com.AlvaLia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class ApprendreLeWolof extends Activity {
	
    /**
     * Titles for the Alphabet tab; positions 0 to 2 match the three cases of the first listener,
     * and the trailing empty string gives a blank last row whose position, 3, reaches the default
     * case and does nothing.
     */
    private String[] menualpha = {
            "Voyelles et consonnes", "Voyelles longues",
            "Consonnes géminées", ""
    };
    /**
     * Titles for the Conjugaison tab; the eight non-empty titles match cases 0 to 7 of the second
     * listener in the same order, and the blank row at position 8 falls to the default case.
     */
    private String[] menuconjug = {
            "Pronoms personnels sujets", "Verbes d'état",
            "Verbes d'action", "Imparfait",
            "Passé composé", "Futur","Forme négative","Forme interrogative", ""
    };
    /**
     * Titles for the Expressions tab, matched to cases 0 and 1 of the third listener; the blank
     * row is position 2.
     */
    private String[] menuexpress = {
    		"Familiales et amicales", "Commerciales", ""    
    };
    /**
     * Titles for the Dictionnaire tab; index 3 opens the Chiffres list of numbers, and the blank
     * row is position 4.
     */
    private String[] menudico = {
    		"Traduction","Wolof vers Français","Français vers Wolof", "Chiffres", ""
    };

	@Override
	
	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The ad banner is added as a child of this layout, after whatever the layout already
		// holds from R.layout.main.
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout);

        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID"); // AdMob publisher id
        layout.addView(adView);

        AdRequest request = new AdRequest();
        // Marks the request as a test request, so the ad library serves test ads rather than live
        // ones.
        request.setTesting(true);
        adView.loadAd(request);

		TabHost tabs=(TabHost)findViewById(R.id.tabhost);
		// A TabHost obtained with findViewById, outside a TabActivity, must be set up before any
		// addTab call, or adding tabs fails.
		tabs.setup();
		
		// One TabSpec variable is reused for all four tabs; each newTabSpec call replaces it only
		// after the previous spec has been added.
		TabHost.TabSpec spec=tabs.newTabSpec("tag1");
		
		// Each adapter shows its array with the platform's one-line list item, so the position
		// handed to a listener equals the index in that array.
		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
			      menualpha);
		ListView list1 = (ListView) findViewById(R.id.tab1);
	    list1.setAdapter(adapter1);
	    
	    ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
			      menuconjug);
		ListView list2 = (ListView) findViewById(R.id.tab2);
	    list2.setAdapter(adapter2);
	    
	    ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
			      menuexpress);
		ListView list3 = (ListView) findViewById(R.id.tab3);
	    list3.setAdapter(adapter3);
	    
	    ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
			      menudico);
		ListView list4 = (ListView) findViewById(R.id.tab4);
	    list4.setAdapter(adapter4);
                
		// Tab content is given by view id, so each tab shows one of the ListViews filled above.
		spec.setContent(R.id.tab1);
		spec.setIndicator("Alphabet");
		tabs.addTab(spec);
		
		spec=tabs.newTabSpec("tag2");
		spec.setContent(R.id.tab2);
		spec.setIndicator("Conjugaison");
		tabs.addTab(spec);
		
		spec=tabs.newTabSpec("tag3");
		spec.setContent(R.id.tab3);
		spec.setIndicator("Expressions");
		tabs.addTab(spec);
		
		spec=tabs.newTabSpec("tag4");
		spec.setContent(R.id.tab4);
		spec.setIndicator("Dictionnaire");
		tabs.addTab(spec);
		
		 // Positions 0, 1 and 2 start Phonetique, voyelleslongues and Consonnesgemines; any other
		 // position, such as the blank row 3, is ignored.
		 list1.setOnItemClickListener(new OnItemClickListener() {

			 @Override
					public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
						switch (position) {
						case 0:
							Intent intent0 = new Intent(ApprendreLeWolof.this,Phonetique.class);
							ApprendreLeWolof.this.startActivity(intent0);

							break;
						case 1:
							Intent intent1= new Intent(ApprendreLeWolof.this,voyelleslongues.class);
							ApprendreLeWolof.this.startActivity(intent1);

							break;
						case 2:
							Intent intent2 = new Intent(ApprendreLeWolof.this,Consonnesgemines.class);
							ApprendreLeWolof.this.startActivity(intent2);

							break;
						default:
							break;
						}

					}

			    });
		 
		 
		 // The Intent fields only keep the last Intent built for each lesson; every click builds a
		 // fresh one, and nothing reads them afterwards.
		 list2.setOnItemClickListener(new OnItemClickListener() {

			 		Intent intentPP = null;
					Intent intentVEA = null;
					Intent intentVA = null;
					Intent intentIMP = null;
					Intent intentPC = null;
					Intent intentFUT = null;
					Intent intentFN = null;
					Intent intentFI = null;
					
					
			 
			 		@Override
					public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
						
						
						switch (position) {
						
						case 0:
							// Prints the tapped position to standard output before starting the
							// lesson.
							System.out.println("position:"+position);
							intentPP = new Intent(ApprendreLeWolof.this,Pronomsperso.class);
							ApprendreLeWolof.this.startActivity(intentPP);

							break;
						case 1:
							System.out.println("position:"+position);
							intentVEA = new Intent(ApprendreLeWolof.this,verbesetreavoir.class);
							ApprendreLeWolof.this.startActivity(intentVEA);

							break;
						case 2:
							System.out.println("position:"+position);
							intentVA = new Intent(ApprendreLeWolof.this,verbesdaction.class);
							ApprendreLeWolof.this.startActivity(intentVA);

							break;
						case 3:
							System.out.println("position:"+position);
							intentIMP = new Intent(ApprendreLeWolof.this,Imparfait.class);
							ApprendreLeWolof.this.startActivity(intentIMP);

							break;
						case 4:
							System.out.println("position:"+position);
							intentPC = new Intent(ApprendreLeWolof.this,Passecompose.class);
							ApprendreLeWolof.this.startActivity(intentPC);

							break;
						case 5:
							System.out.println("position:"+position);
							intentFUT = new Intent(ApprendreLeWolof.this,Futur.class);
							ApprendreLeWolof.this.startActivity(intentFUT);

							break;
						case 6:
							System.out.println("position:"+position);
							intentFN = new Intent(ApprendreLeWolof.this,Formenegative.class);
							ApprendreLeWolof.this.startActivity(intentFN);

							break;
						case 7:
							System.out.println("position:"+position);
							intentFI = new Intent(ApprendreLeWolof.this,Formeinterrogative.class);
							ApprendreLeWolof.this.startActivity(intentFI);

							break;
						default:
							break;
						}

					}

			    });
		 
		 // Positions 0 and 1 start Expfamicales and Expcommerciales; the blank row 2 reaches the
		 // default case.
		 list3.setOnItemClickListener(new OnItemClickListener() {

			 		Intent intentEFA = null;
			 		Intent intentECO = null;
			 		
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
						switch (position) {
						case 0:
							intentEFA = new Intent(ApprendreLeWolof.this,Expfamicales.class);
							ApprendreLeWolof.this.startActivity(intentEFA);

							break;
						case 1:
							intentECO = new Intent(ApprendreLeWolof.this,Expcommerciales.class);
							ApprendreLeWolof.this.startActivity(intentECO);

							break;
				
						default:
							break;
						}

					}

			    });
		 
		 // Positions 0 to 3 start traduction, Dicowofr, Dicofrwo and Chiffres, in the order of
		 // menudico; the blank row 4 does nothing.
		 list4.setOnItemClickListener(new OnItemClickListener() {

			 		Intent intentTRAD = null;
			 		Intent intentWF = null;
			 		Intent intentFW = null;
			 		Intent intentCHIF = null;

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
						switch (position) {
						case 0:
							intentTRAD = new Intent(ApprendreLeWolof.this,traduction.class);
							ApprendreLeWolof.this.startActivity(intentTRAD);

							break;
						case 1:
							intentWF = new Intent(ApprendreLeWolof.this,Dicowofr.class);
							ApprendreLeWolof.this.startActivity(intentWF);

							break;
						case 2:
							intentFW = new Intent(ApprendreLeWolof.this,Dicofrwo.class);
							ApprendreLeWolof.this.startActivity(intentFW);

							break;
						case 3:
							intentCHIF = new Intent(ApprendreLeWolof.this,Chiffres.class);
							ApprendreLeWolof.this.startActivity(intentCHIF);

							break;
				
						default:
							break;
						}

					}

			 });
 
    }
	
}
