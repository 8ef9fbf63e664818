/*
 * Backs a scrolling row of circular item views for one module. Each slot is inflated from a layout
 * chosen by device type, screen size and the module's item count, then labeled and given an icon
 * that is clipped to a disc and ringed in a color showing whether any stored progress flag for
 * that item is set. The slot count comes from the bean list, while labels, icon names, the item
 * count and the module index come from the application object, so slots past the item count keep
 * their layout's defaults. A tap checks the network status first, then opens the item's screen, a
 * congratulation screen, a toast or the purchase screen, depending on slot id, module index,
 * stored percentage and the subscription flag. Progress and the user key come from a
 * SecurePreferences store, and the subscription flag from plain preferences.
 */
package com.vellanex.combomicroandbio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

public class ScrollAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener 
 {
	   
	private static final String TAG = ScrollAdapter.class.getSimpleName();
	
	/**
	 * Beans only set the number of slots; nothing in this class reads their contents.
	 */
	private List<MyBean> scrollViews;
	/**
	 * Item labels indexed by slot position; they decide Quiz, Tutorial and FlashCard on tap and
	 * supply the text on multi-item rows.
	 */
	private ArrayList<String> TextArrayforOuterHalfCircleLocal;
	/**
	 * Drawable names indexed by slot position; the same list also decides Video and "knowstatnder"
	 * on tap.
	 */
	private ArrayList<String> imagenamelocal;
	int imageId;
	/**
	 * Appended to every progress and percentage key, so each user's flags are stored apart.
	 */
	private String userKey;
	/**
	 * Plain private store that holds the subscription flag read on tap.
	 */
	private SharedPreferences sp;
	/**
	 * SecurePreferences store holding the user key, per-item done flags and module percentages.
	 */
	private SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor, spEditor;
	Context cont;
	/**
	 * Source of device type, screen size, current module index, item count and network status; it
	 * is read again on every getView and tap rather than cached.
	 */
	private GlobalApplicationClass gas;
	/**
	 * Static, so the last adapter constructed sets the ring stroke width for every caller of
	 * getRoundedCornerBitmap; before any construction it is false and the phone width is used.
	 */
	private static boolean istablet;
	int s= 1001;
	 
	 /**
	  * Reads device type and the module's two lists from the application object once and opens
	  * both preference stores. getView indexes those lists by position, so the adapter must be
	  * built after the application object holds the lists for the module being shown.
	  */
	 public ScrollAdapter(List<MyBean> scrollViews,Context ctx) {
		   this.scrollViews = scrollViews;
		   cont = ctx;
		   gas = (GlobalApplicationClass) cont.getApplicationContext();
		   istablet = gas.isTablet();
		   Log.e("Tag..", "gas.getInnerlengthOfTextArrayforOuterHalfCircle() scrollViews "+gas.getInnerlengthOfTextArrayforOuterHalfCircle()+" "+ scrollViews.size());
			 TextArrayforOuterHalfCircleLocal = gas.getInnerTextArrayforOuterHalfCircle();	
			 imagenamelocal = gas.getImagename();
			 // The store's name is derived from the package name, so each installed package reads
			 // its own progress.
			 sharedPreferences =  new SecurePreferences(cont, "sharedPreferences_" + cont.getPackageName());
				editor = sharedPreferences.edit();
				userKey = sharedPreferences.getString("user_key", "");
            // The subscription flag is kept outside the SecurePreferences store, in a separate
            // store named "subscription".
            sp = cont.getSharedPreferences("subscription",
                    Context.MODE_PRIVATE);
            spEditor = sp.edit();
   }


	@Override
	public int getCount() {
		// One slot per bean; this count can exceed the module's item count, and the later taps
		// treat those extra slots by id.
		return scrollViews.size();
	}

	@Override
	public MyBean getItem(int position) {
		return scrollViews.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, matching the id each view receives in getView.
		return position;
	}

	/**
	 * Inflates a new layout on every call, gives the view its position as id, attaches the tap
	 * listener, and only then labels the view and sets its icon when the position holds an item.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
  		MyView currentView;
         
        LayoutInflater inflater = 
          (LayoutInflater)cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        // Layout depends on device type, screen size and item count. With 3 items, a tablet under
        // 9 inches gets customforthree_smalltab, a larger tablet gets customforthree and a phone
        // gets customforthree_slab. Each layout is searched for the MyView id that it uses.
        if(gas.isTablet()){
			  if(gas.getScreenInches() < 9.0){ 
				  if(gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3){
					  
					  currentView = inflater.inflate(R.layout.custom_smalltab, parent,false).findViewById(R.id.myv);
	            
				  }else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3){
					  
					  currentView = inflater.inflate(R.layout.customforthree_smalltab, parent,false).findViewById(R.id.myv3);
		            
				  }else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2){
					  
					  currentView = inflater.inflate(R.layout.customfortwo_smalltab, parent,false).findViewById(R.id.myv2);
		            
				  }else{
					  
					  // Tablets have no one-item layout, so counts of 1 or 0 fall back to the
					  // generic custom_smalltab with view id myv.
					  currentView = inflater.inflate(R.layout.custom_smalltab, parent,false).findViewById(R.id.myv);
		            
				  }
	            
			  }else{  
			    
						  
				  if(gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3){
					  
					  currentView = inflater.inflate(R.layout.custom, parent,false).findViewById(R.id.myv);
	            
				  }else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3){
					  
					  currentView = inflater.inflate(R.layout.customforthree, parent,false).findViewById(R.id.myv3);
		            
				  }else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2){
					  
					  currentView = inflater.inflate(R.layout.customfortwo, parent,false).findViewById(R.id.myv2);
		            
				  }else{
					  
					  // Same fallback for larger tablets: 1 or 0 items use the generic custom
					  // layout.
					  currentView = inflater.inflate(R.layout.custom, parent,false).findViewById(R.id.myv);
		            
				  }
				  
			  }
		  }else{

			  if(gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3){
				  
				  currentView = inflater.inflate(R.layout.custom_slab, parent,false).findViewById(R.id.myv);
            
			  }else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3){
				  
				  currentView = inflater.inflate(R.layout.customforthree_slab, parent,false).findViewById(R.id.myv3);
	            
			  }else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2){
				  
				  currentView = inflater.inflate(R.layout.customfortwo_slab, parent,false).findViewById(R.id.myv2);
	            
			  }else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1){
				  
				  // Only phones have a one-item layout, whose view is looked up by the same myv2
				  // id as the two-item layout.
				  currentView = inflater.inflate(R.layout.customforone_slab, parent,false).findViewById(R.id.myv2);
	            
			  }else{
				  
				  currentView = inflater.inflate(R.layout.custom_slab, parent,false).findViewById(R.id.myv);
	            
			  }
		  }
        // Every slot takes its position as its id, also the slots past the items, whose id the
        // completion checks below compare.
        currentView.setId(position);
        Log.e("alex", "userKey "+userKey);
       // The listener reads v.getId() at tap time, so it sees the position assigned above.
       currentView.setOnClickListener(new android.view.View.OnClickListener()
       {
           // Routes a tap by the view's id, the current module index and the subscription flag.
           // The possible results are an item screen, the congratulation screen, a toast or the
           // purchase screen, and most of them finish the outer activity.
           public void onClick(View v) {
        	   
	        	
   		  	NetworkStatus ns =new NetworkStatus();
   		  	ns.getConnectivityStatusString(cont);
        	    // The status is read back from the application object; only the text "Not
        	    // connected to Internet", compared ignoring case, blocks the tap.
        	    if(!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")){	
        	   
        	     // Stores the tapped slot one-based in the application object before any screen
        	     // starts; slot id 2 is stored as 3.
        	     gas.setClickInnerCircleTagId(v.getId()+1);
        	    Log.e("gas.getTagIdModule() ", "currentView "+gas.getTagIdModule()+" "+v.getId()+" "+ gas.getInnerlengthOfTextArrayforOuterHalfCircle()+" "+sharedPreferences.getBoolean("ModuleDone_"+(gas.getTagIdModule() + 1)+"_"+v.getId()+"_"+userKey,false)+"Per "+sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule() + 1)+"_"+userKey,0));
        	    int currentTagId = 0;
        	    if(gas.getTagIdModule()!=0){
				    	for(int k=0; k<=gas.getTagIdModule(); k++ ){
				    		Log.e("", "Each module has : "+ sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_"+ k, 0));
				    		currentTagId = sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_"+ k, 0) + currentTagId;
				    	}
				    	currentTagId =v.getId() + currentTagId;
				    	Log.e("", "currentTagId has : "+ currentTagId);
        	    }else{
        	    	
        	    
        	    	Log.e("", "v.getId() : "+v.getId() );
        	    
        	    }
           	   
       // Only slot 0 of module 0 takes this branch, and it opens the item's screen without
       // consulting the subscription flag.
       if(v.getId() ==0 && gas.getTagIdModule() ==0){
    	   
    	   if(v.getId() !=0){
           	   if(v.getId() ==gas.getInnerlengthOfTextArrayforOuterHalfCircle()+1){
           		Log.e("","if");
            	   if(sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule() + 1)+"_"+userKey,0)>=99){
            		   if(gas.isTablet()){
            			   
            			   cont.startActivity(new Intent("com.vellanex.combomicroandbio.congratulation"));
            		   }else{
            			   
            			   cont.startActivity(new Intent("com.vellanex.combomicroandbio.congratulation_slab"));
            		   }
            		   HalfCircleOuterActivity.activity.finish();
            	   
            	   }else{
            		   
            		   Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
            	   
            	   }
            	   
            	   
               }
               else{
            	   Log.e("","else ");
                   if(v.getId() ==1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle() ==1 ){
                	   if(sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule() + 1)+"_"+userKey,0)>=99 ){

                		   if(gas.isTablet()){
                			   cont.startActivity(new Intent("com.vellanex.combomicroandbio.congratulation"));
                		   }else{
                			   cont.startActivity(new Intent("com.vellanex.combomicroandbio.congratulation_slab"));
                		   }
                		   HalfCircleOuterActivity.activity.finish();
                	   }
                   }else{
                   
		           	  if(gas.isTablet()){
		   		   			   
		           		  if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video") ){
		                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
		                	   
		                   }
		                  
		                   else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")){
		                		   
		                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
		                	  
		                   }
		                   else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")){
		                		   Global.type = "tutorial";
		                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
		                	   
		                   }
		                   else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")){
		                	   cont.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
		                	   
		                   }else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
		                		   Global.type = "knowstanderd";
		                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
		                	   
		                   }
		                   
		                 
		           	  }else{
		           		  if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")){
		   				
		           			cont.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
		   					
		   				}
		           		  else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")){
		   				
		           			cont.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
		   					
		   				}
		           		 else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")){
		   				
		           			Global.type = "tutorial";
		           			 cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
		   					
		   				}
		           		 else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")){
		   				
		           			 cont.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
		   					
		   				}else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
		   				
		   					Global.type = "knowstanderd";
		   					 cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
		   					
		   				}
		           		 
		           	  }
		           	  HalfCircleOuterActivity.activity.finish();
       				
               }
           	   }
    	   }else{
           		   
           		// The labels pick the screen in a fixed order: Video from the image-name list,
           		// then Quiz, Tutorial and FlashCard from the text list, then "knowstatnder" from
           		// the image-name list. The first match wins, so an image name of Video outranks a
           		// Quiz label.
           		if(gas.isTablet()){
   		   			   
              		  if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video") ){
                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
                	   
                   }
                  
                   else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")){
                		   
                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
                	  
                   }
                   else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")){
                		   // Tutorial and "knowstatnder" start the same activity; the value
                		   // written to Global.type just before is the only thing that differs
                		   // between the two launches.
                		   Global.type = "tutorial";
                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                	   
                   }
                   else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")){
                	   cont.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
                	   
                   }else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
                		   Global.type = "knowstanderd";
                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                	   
                   }
                   
                 
           	  }else{
           		  // Phones run the same tests in the same order but start the "_slab" actions.
           		  if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")){
   				
           			cont.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
   					
   				}
           		  else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")){
   				
           			cont.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
   					
   				}
           		 else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")){
   				
           			Global.type = "tutorial";
           			 cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
   					
   				}
           		 else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")){
   				
           			 cont.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
   					
   				}else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
   				
   					Global.type = "knowstanderd";
   					 cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
   					
   				}
           		 
           	  }
           	  // Finished after the dispatch whether or not any label matched, so this path always
           	  // leaves the outer activity.
           	  HalfCircleOuterActivity.activity.finish();
    	   }
       }else{
           		// Every tap except slot 0 of module 0 reaches this branch, so the subscription
           		// test also gates the later slots of the first module.
           		sp.getString("status","");
           		// Items outside the first module need an active subscription
           		if(sp.getBoolean("goslaes_subcription", false)){
           	
           	  if(v.getId() != 0){
             	   // The slot just past the last item is the completion target. With 4 items, the
             	   // slot with id 5 checks the module percentage.
             	   if(v.getId() ==gas.getInnerlengthOfTextArrayforOuterHalfCircle()+1){
             		   Log.e("","if");
              	   // The percentage key uses the one-based module number: module index 0 reads
              	   // "modulePercentage_1_" plus the user key. The threshold is 99, so a stored
              	   // 99.0 already counts as complete.
              	   if(sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule() + 1)+"_"+userKey,0)>=99){

              		   if(gas.isTablet()){
               			   cont.startActivity(new Intent("com.vellanex.combomicroandbio.congratulation"));
               		   }else{
               			   cont.startActivity(new Intent("com.vellanex.combomicroandbio.congratulation_slab"));
               		   }
              		 HalfCircleOuterActivity.activity.finish();
              	   }else{
              		   
              		   // Below 99, including a missing value read as 0, the user only gets a toast
              		   // and the outer activity stays open.
              		   Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
              	   }
              	   
            	   
          	     }
          	   else{
          		   Log.e("","else ");
          
                	   // A single-item module also treats slot 1 as its completion target. With
                	   // count 1, count+1 is 2, so without this test slot 1 would meet the id <
                	   // count check with 1 < 1 false and open nothing.
                	   if(v.getId() ==1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle() ==1 ){
                		   if(sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule() + 1)+"_"+userKey,0.0f)>=99 ){
                			   Log.e("", "else 99");
                			   if(gas.isTablet()){
	                			   cont.startActivity(new Intent("com.vellanex.combomicroandbio.congratulation"));
	                		   }else{
	                			   cont.startActivity(new Intent("com.vellanex.combomicroandbio.congratulation_slab"));
	                		   }
                			   HalfCircleOuterActivity.activity.finish();
                		   }else{
                			   Log.e("", "else else");
                			   Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
                		   }
                	   }else if(v.getId() < gas.getInnerlengthOfTextArrayforOuterHalfCircle()){
                		   // Only a slot that holds an item opens its screen; the other slots
                		   // past the items, which are no completion target, open nothing.
                		   Log.e("", "else else else");
                	   
        		           	  // Only ids below the item count get here, so both list lookups by
        		           	  // v.getId() stay within the item entries.
        		           	  if(gas.isTablet()){
        		   		   			   
        		           		  if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video") ){
                                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
                                	   
                                   }
                                  
                                   else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")){
                                		   
                                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
                                	  
                                   }
                                   else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")){
                                		   Global.type = "tutorial";
                                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                                	   
                                   }
                                   else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")){
                                	   cont.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
                                	   
                                   }else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
                                		   Global.type = "knowstanderd";
                                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                                	   
                                   }
                                   
                                 
                           	  }else{
                           		  if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")){
                   				
                           			cont.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
                   					
                   				}
                           		  else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")){
                   				
                           			cont.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
                   					
                   				}
                           		 else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")){
                   				
                           			Global.type = "tutorial";
                           			 cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
                   					
                   				}
                           		 else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")){
                   				
                           			 cont.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
                   					
                   				}else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
                   				
                   					Global.type = "knowstanderd";
                   					 cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
                   					
                   				}
                           		 
                           	  }
                           	// In this branch, finishing follows the dispatch; the toast paths
                           	// above leave the outer activity open.
                           	HalfCircleOuterActivity.activity.finish();
            				
                    }
          	   }
          	   }else{
          		   
           		// Slot 0 of any module after the first has no completion test and opens its screen
           		// as soon as the subscription flag is set.
           		if(gas.isTablet()){
   		   			   
              		  if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video") ){
                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
                	   
                   }
                  
                   else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")){
                		   
                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
                	  
                   }
                   else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")){
                		   Global.type = "tutorial";
                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                	   
                   }
                   else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")){
                	   cont.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
                	   
                   }else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
                		   Global.type = "knowstanderd";
                		   cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                	   
                   }
                   
                 
           	  }else{
           		  if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")){
   				
           			cont.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
   					
   				}
           		  else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")){
   				
           			cont.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
   					
   				}
           		 else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")){
   				
           			Global.type = "tutorial";
           			 cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
   					
   				}
           		 else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")){
   				
           			 cont.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
   					
   				}else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
   				
   					Global.type = "knowstanderd";
   					 cont.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
   					
   				}
           		 
           	  }
           	  HalfCircleOuterActivity.activity.finish();
          	   }
          	   }else{
          		   // Without the subscription flag, every tap outside slot 0 of module 0 leads
          		   // here. The caller name is stored in the application object before
          		   // MasterInAppClass starts, and the outer activity is then finished.
          		   gas.setFromWhereSubscriptionCall("HalfCircleOuterActivity");
       			   Intent newsubscription = new Intent(cont, MasterInAppClass.class);
  		   		   cont.startActivity(newsubscription);	   				
  		   		  HalfCircleOuterActivity.activity.finish();

          	   }
       }
              
              }else{
            	  
            	  // Shown when the status text reads as not connected; nothing is stored or
            	  // started.
            	  Toast.makeText(cont, cont.getString(R.string.network_error),Toast.LENGTH_LONG).show();
              }
           }});
        
        Log.e("Tag", position+" "+gas.getTagIdModule()+"  "+TextArrayforOuterHalfCircleLocal +" "+sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+(gas.getTagIdModule() + 1)+"_"+userKey,false));
              
	       
        
        // The four branches below differ in where the label and the drawable name come from, and
        // in which stored flags count as done.
        if(gas.isTablet()){
        	
        	
        	 if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1){
        	
		         // Positions at or beyond the inner count keep the inflated layout's own text and
		         // icon.
		         if(position < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
		           // On a tablet, the lone item is labeled with the strVideo string instead of its
		           // text list entry.
		           currentView.setText(cont.getResources().getString(R.string.strVideo));  
		            
		            // The drawable name is built from the one-based position and module number,
		            // not read from the image-name list. Position 0 in module index 2 looks up
		            // "sub_task_1_3".
		            int imageId = cont.getResources().getIdentifier("sub_task_"+(position+1)+"_"+(gas.getTagIdModule()+1), "drawable",cont.getPackageName());
			       	
			    	Bitmap icon = BitmapFactory.decodeResource(cont.getResources(),imageId);
			    	
			        // The #008000 ring here needs both the video and the quiz flag. These keys
			        // carry no Global.appid part: position 0 in module index 0 reads
			        // "InnerCircleVideoDoneOrNot_1_1_" plus the user key.
			        if(sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){
			        	if(sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){         		
			        		
			        		icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
			       	   }else{
		        		   
		        		   icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
		        	   }
			           
			        } else{
			        	
			        	  icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
			        }
			        currentView.setBt(icon);
			        
		           }
        	
        	 }else{ 
        
		         if(position < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
		           
		            // Label and drawable name come from the two lists at the same position, so
		            // both need at least item-count entries.
		            currentView.setText(TextArrayforOuterHalfCircleLocal.get(position));
		            
		            imageId = cont.getResources().getIdentifier(imagenamelocal.get(position), "drawable",cont.getPackageName());
		       	
			    	Bitmap icon = BitmapFactory.decodeResource(cont.getResources(),imageId);
	
		            // Any one of five per-item flags gives the #008000 ring. The chain stops at
		            // the first set flag, and every done branch draws the same color, so only
		            // whether some flag is set matters. For module index 0 and position 2, the
		            // quiz key is "InnerCircleQuizDoneOrNot_" plus Global.appid, then "_1_3_",
		            // then the user key.
		            if(sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){
			        	
			        	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
			           
			        } else if(sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){

	        		   	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
	        		} else if(sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){
			        	
			        	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
			           
			        }else if(sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){
			        	
			        	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
			           
			        }else if(sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){
			        	
			        	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
			           
			        }else{
			        	
			        	  // With none of the five flags set, the icon keeps the #787374 ring.
			        	  icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
			        }
			        currentView.setBt(icon);
			        
		           }
        	 }
        
    	}else{
    		
    		
    		 // Phones also label the lone item with strVideo, but they take its drawable name from
    		 // the image-name list and use the same five-flag test as the multi-item case.
    		 if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1){
    			        	
	        	         if(position < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
				           
				            currentView.setText(cont.getResources().getString(R.string.strVideo));  
				            
				            int imageId = cont.getResources().getIdentifier(imagenamelocal.get(position), "drawable",cont.getPackageName());
				       	
					    	Bitmap icon = BitmapFactory.decodeResource(cont.getResources(),imageId);
				        	
					        if(sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){
					        	
					        	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					           
					        }  else if(sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){

			        		   	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
			        		} 	
					        else if(sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){
					        	
					        	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					           
					        }else if(sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){
					        	
					        	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					           
					        }else if(sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){
					        	
					        	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					           
					        }else{
					        	
					        	  icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
					        }
					        currentView.setBt(icon);
					        
				           }
    		 }else
    			 {
        	         // This is the multi-item phone case; it matches the multi-item tablet case
        	         // except that it uses a local image id.
        	         if(position < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
			           
			            currentView.setText(TextArrayforOuterHalfCircleLocal.get(position));
			            
			            int imageId = cont.getResources().getIdentifier(imagenamelocal.get(position), "drawable",cont.getPackageName());
			       	
				    	Bitmap icon = BitmapFactory.decodeResource(cont.getResources(),imageId);
			        
			        if(sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){
			        	
			        	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
			           
			        }  else if(sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){

		        		   	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
		        		} 
			        else if(sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){
				        	
				        	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
				           
				        }else if(sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){
				        	
				        	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
				           
				        }else if(sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule() + 1)+"_"+(position+1)+"_"+userKey,false)){
				        	
				        	icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
				           
				        }
			        else{
			       	
			        	  icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
			        }
			        currentView.setBt(icon);
			        
		           }
    		 }
        
    	}
       
        // The view carries its position as id and its own tap listener; the adapter keeps no
        // reference to it.
        return currentView;
     }
     
	 
	 /**
	  * Clips a bitmap to a centered disc and rings it in the given color, on a canvas 8 pixels
	  * larger in each dimension. It reads the static istablet, so its stroke width follows the
	  * most recently constructed adapter.
	  */
	 public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int color) 
	 { 
		    int w = bitmap.getWidth(); 
		    int h = bitmap.getHeight(); 
		
		    // Half the shorter side, using integer division: a 100x80 bitmap gives min(40, 50) =
		    // 40.
		    int radius = Math.min(h / 2, w / 2); 
		    // The 4 pixels of padding on every side leave room for the part of the ring stroke
		    // outside the radius; at width 6 that is 3 pixels. ARGB_8888 keeps the alpha channel
		    // that the transparent corners need.
		    Bitmap output = Bitmap.createBitmap(w + 8, h + 8, Bitmap.Config.ARGB_8888); 
		
		    Paint p = new Paint(); 
		    p.setAntiAlias(true); 
		
		    Canvas c = new Canvas(output); 
		    c.drawARGB(0, 0, 0, 0); 
		    p.setStyle(Paint.Style.FILL); 
		
		    // The disc is drawn in the paint's default color, because only its coverage matters
		    // for the next step. For 100x80 the center is (54, 44).
		    c.drawCircle(w / 2 + 4, h / 2 + 4, radius, p); 
		
		    // SRC_IN keeps the source bitmap only where the disc already covers the canvas, so
		    // everything outside the circle stays transparent.
		    p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN)); 
		    c.drawBitmap(bitmap, 4, 4, p); 
		    // The transfer mode is cleared so that the ring draws normally instead of being masked
		    // to the disc.
		    p.setXfermode(null); 
		    p.setStyle(Paint.Style.STROKE); 
		    p.setColor(color); 
		    // Tablets use a 3-pixel ring and phones a 6-pixel ring.
		    if(istablet)
		    p.setStrokeWidth(3); 
		    else p.setStrokeWidth(6); 
		    // The ring uses the same center and radius as the disc, so the stroke straddles the
		    // edge of the clipped image.
		    c.drawCircle(w / 2 + 4, h / 2 + 4, radius, p); 
		
		    return output; 
    }



	/**
	 * The selection and list-click callbacks do nothing; taps are handled by the listener that
	 * getView sets on each view.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
	}



	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}



	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

}
