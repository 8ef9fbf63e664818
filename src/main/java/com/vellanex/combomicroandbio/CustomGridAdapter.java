/*
 * Binds a list of GridBean entries to grid rows showing an image, a title and a tick, and turns a
 * tap on a row into a screen launch. Each row's id is set to its position. The single click
 * listener on each inflated row reads that id to pick an entry from gas.getImagename() and opens
 * the matching video, quiz, tutorial or flash card screen, using a plain action on tablets and a
 * _slab action elsewhere. When Global.serversideornot is set, a tap first passes a network check
 * and an access gate. The gate is built from the guest flag, the per-subject Inapp flag in
 * SecurePreferences, Global.mainsubject and the tag ids held in GlobalApplicationClass. A denied
 * tap shows a sign-in prompt or starts the InAppActivity or MasterInAppClass screen for a result,
 * while a tap that opens content or signs in finishes HalfCircleOuterActivity.activity.
 */
package com.vellanex.combomicroandbio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * ArrayAdapter over GridBean items whose getView both binds each row and holds the whole
 * navigation decision for taps on it. The same item list is held by the superclass, which counts
 * it, and by the data field, which getView reads.
 */
public class CustomGridAdapter extends ArrayAdapter<GridBean> {
    /**
     * Layout inflated for each new row. It must contain views with the ids grid_imageId,
     * grid_textId and green_tick_image, because the holder looks them up by those ids.
     */
    int layoutResourceId;
    /**
     * Used for inflation, dialogs, startActivity and startActivityForResult. getView casts it to
     * Activity, so the adapter has to be built with an Activity context or that cast throws a
     * ClassCastException.
     */
    private Context context;

    /**
     * The constructor replaces this initial empty list with its argument, which is the same list
     * handed to the superclass. getView reads it by position, so its size and the superclass count
     * stay in step.
     */
    ArrayList<GridBean> data = new ArrayList<GridBean>();

    /**
     * SecurePreferences store opened under a name built from the package name. The click handler
     * reads the GuestLogin, InappDoneornot and per-subject Inapp flags from it.
     */
    private SharedPreferences sharedPreferences;
    /**
     * One editor shared by every listener this adapter creates. Each write path ends with commit,
     * so no edit is left waiting for a later call.
     */
    SharedPreferences.Editor editor;
    /**
     * Application object cast from getApplicationContext(). It carries the state the click handler
     * reads and writes: the tag ids, the name list indexed by row id, the subject key, the network
     * status and the tablet flag.
     */
    private GlobalApplicationClass gas;
    /**
     * Null until the first denied tap. A field is used rather than a local because the anonymous
     * Cancel listener is built inside the builder chain, before show() returns the dialog that
     * would be assigned.
     */
    AlertDialog loginDialog;

    /**
     * Takes the row layout id and the item list. The list goes both to ArrayAdapter for its count
     * and to the data field that getView reads by position.
     */
    public CustomGridAdapter(Context context, int layoutResourceId,ArrayList<GridBean> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        // The application object must be a GlobalApplicationClass; any other Application type
        // makes this cast throw a ClassCastException.
        gas=(GlobalApplicationClass)context.getApplicationContext();
        // The store name is a fixed prefix joined to the package name, so every instance of this
        // adapter opens one and the same store.
        sharedPreferences = new SecurePreferences(context,
                "sharedPreferences_" + context.getPackageName());
        // Created once here and reused by every click and Sign In handler, rather than calling
        // edit() on each tap.
        editor = sharedPreferences.edit();
    }

    /**
     * Builds or reuses a row for the given position. The holder, font and click listener are set
     * up only when a new row is inflated. Id, image, title and tick are bound on every call.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is a row the grid hands back for reuse. When it is null a fresh row is
        // inflated; otherwise the row already set up is rebound to the new position.
        View row = convertView;
        GridData holder;

        // Only fresh rows get their views looked up, the font loaded and a listener attached. A
        // recycled row keeps all three from when it was first inflated.
        if (row == null) {
            // Inflates through the Activity's own inflater, which works only because context is an
            // Activity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // attachToRoot is false so the grid adds the row itself, while parent still supplies
            // layout parameters for the row's root.
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new GridData();
            // The three lookups run once per inflated row; the holder keeps their results so
            // rebinding never searches the view tree again.
            holder.imageItem = row.findViewById(R.id.grid_imageId);
            holder.txtTitle = row.findViewById(R.id.grid_textId);
            holder.green_tick_image = row.findViewById(R.id.green_tick_image);
            // The typeface is created from the assets file once per inflated row, not once per
            // adapter, so a grid that inflates six rows loads it six times.
            holder.txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/forumregular.ttf"));
            // The holder stored in the tag is what the reuse branch reads back.
            row.setTag(holder);

            // The listener is bound once per row object, not once per position. It reads the row
            // id at click time, and the bind code below resets that id on every call, so a
            // recycled row opens the entry it currently shows.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When InappDoneornot is set, the key formed from Inapp plus the current
                    // subject key is set true before any other check. The access tests below that
                    // read that key then pass for this subject. For example, a subject key of 5
                    // writes Inapp5.
                    if(sharedPreferences.getBoolean("InappDoneornot",false)){
                        editor.putBoolean("Inapp" + gas.getSubjectkey(), true);
                        editor.commit();
                    }
                    // With Global.serversideornot false, the whole gate is skipped and the final
                    // else branch opens content at once. With it true, a connectivity check and
                    // the access rules come first.
                    if(Global.serversideornot){
                        // The value returned by getConnectivityStatusString is not kept. The test
                        // below reads the status from gas instead and compares it to a fixed text,
                        // ignoring case.
                        NetworkStatus ns=new NetworkStatus();
                        ns.getConnectivityStatusString(context);
                        if(!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")){
                            // The inner circle tag is one more than the row id, so the first row
                            // sets 1. It is stored before any access decision, so it is set even
                            // when the tap ends in the sign-in prompt or the in-app screen.
                            gas.setClickInnerCircleTagId(view.getId() + 1);

                            // Logs the raw row id, not the stored tag.
                            Log.d("id", "id" + view.getId());
                            // More than one entry in Global.winobj.appobj selects the rules that
                            // also test gas.getTagIdModule(). One entry or none selects the
                            // simpler rules in the else branch further down.
                            if (Global.winobj.appobj.size()>1) {
                                // Guest users get the tightest rule here: only module 0 with a sub
                                // inner circle tag below 3 opens content, and every other
                                // combination shows the prompt.
                                if (sharedPreferences.getBoolean("GuestLogin", false)) {
                                    // Worked case: a guest on module 0 with sub tag 2 opens
                                    // content, with sub tag 3 gets the prompt, and a guest on
                                    // module 1 gets the prompt whatever the sub tag.
                                    if(gas.getTagIdModule()==0) {
                                        // Any value below 3 passes, including zero or a negative
                                        // value.
                                        if (gas.getClickSubInnerCircleTagId() < 3) {
                                            // Tablets use the plain action names; every other
                                            // device uses the same names with the _slab suffix.
                                            // The screen is chosen by the name at index row id in
                                            // gas.getImagename(), matched ignoring case.
                                            if (gas.isTablet()) {
                                                // gas.getImagename() must hold a non-null entry at
                                                // every position the grid shows, because get is
                                                // called with the row id and equalsIgnoreCase is
                                                // called on the result.
                                                if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                    // Global.type is written only on the tutorial path
                                                    // and before startActivity. The video, quiz and
                                                    // flash card paths leave it at whatever value it
                                                    // already had.
                                                    Global.type = "tutorial";
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
                                                }
                                            } else {
                                                // Same four names in the same order as the tablet
                                                // chain, mapped to the _slab actions.
                                                if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                    Global.type = "tutorial";
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
                                                }
                                            }
                                            // Runs after the launch call. A name matching none of
                                            // the four still reaches this line, so the outer
                                            // screen closes with no new screen started.
                                            // HalfCircleOuterActivity.activity must be non-null
                                            // here, or the call throws a NullPointerException.
                                            HalfCircleOuterActivity.activity.finish();
                                        } else {
                                            // The dialog cannot be cancelled by back or an outside
                                            // touch, so only its two buttons close it. It is kept
                                            // in the field loginDialog so the Cancel handler can
                                            // reach it, and each new dialog replaces the field.
                                            loginDialog = new AlertDialog.Builder(context)
                                                    .setMessage("You need to login for further access!")
                                                    .setCancelable(false)
                                                    .setPositiveButton("Sign In", new DialogInterface.OnClickListener() {
                                                        // Sign In leaves guest mode: the guest and
                                                        // GooglePlusLogin flags go false and user_key is
                                                        // overwritten. commit stores them synchronously, so
                                                        // the values are saved before the sign-in screen
                                                        // starts.
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            editor.putBoolean("GuestLogin", false);
                                                            editor.putString("user_key", "");
                                                            editor.putBoolean("GooglePlusLogin", false);
                                                            editor.commit();
                                                            // gas.setStatemanage(1) and Global.flag = 1 are both
                                                            // set before the sign-in screen is requested.
                                                            gas.setStatemanage(1);
                                                            Global.flag = 1;
                                                            // The tablet check picks the plain sign-in action or
                                                            // the _slab one, the same split the content launches
                                                            // use.
                                                            if (gas.isTablet()) {
                                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.createAccountAndSignInActivity"));
                                                            } else {
                                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.createAccountAndSignInActivity_slab"));
                                                            }
                                                            // The outer screen is finished after the sign-in
                                                            // screen is requested, as on the content paths.
                                                            HalfCircleOuterActivity.activity.finish();
                                                        }
                                                    })
                                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Cancel only closes the prompt. No flag changes,
                                                            // the tag id set earlier stays, and the outer screen
                                                            // stays open.
                                                            loginDialog.cancel();
                                                        }
                                                    }).show();
                                        }
                                    }else{
                                        // A guest on any module other than 0 always gets the
                                        // prompt, regardless of the sub tag. Its buttons do
                                        // exactly what the first prompt's buttons do.
                                        loginDialog = new AlertDialog.Builder(context)
                                                .setMessage("You need to login for further access!")
                                                .setCancelable(false)
                                                .setPositiveButton("Sign In", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        // Same sign-in steps as the first prompt: clear both
                                                        // login flags and user_key, commit, set the two
                                                        // state values, then launch and finish.
                                                        editor.putBoolean("GuestLogin", false);
                                                        editor.putString("user_key", "");
                                                        editor.putBoolean("GooglePlusLogin", false);
                                                        editor.commit();
                                                        gas.setStatemanage(1);
                                                        Global.flag = 1;
                                                        if (gas.isTablet()) {
                                                            context.startActivity(new Intent("com.vellanex.combomicroandbio.createAccountAndSignInActivity"));
                                                        } else {
                                                            context.startActivity(new Intent("com.vellanex.combomicroandbio.createAccountAndSignInActivity_slab"));
                                                        }
                                                        HalfCircleOuterActivity.activity.finish();
                                                    }
                                                })
                                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        loginDialog.cancel();
                                                    }
                                                }).show();
                                    }
                                } else {
                                    // Signed-in users open content freely on modules 0 and 1 while
                                    // the sub tag is below 3. From sub tag 3 up on those modules,
                                    // and on any module from 2 up, access needs the Inapp flag or
                                    // Global.mainsubject.
                                    if(gas.getTagIdModule()<2) {
                                        if (gas.getClickSubInnerCircleTagId() < 3) {
                                            if (gas.isTablet()) {
                                                if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                    // Content launch for a signed-in user inside the
                                                    // free range, with the same name-to-screen mapping
                                                    // as the guest case.
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                    Global.type = "tutorial";
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
                                                }
                                            } else {
                                                if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                    Global.type = "tutorial";
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
                                                }
                                            }
                                            // Finished only on this content path; the in-app
                                            // branches below do not finish the outer screen.
                                            HalfCircleOuterActivity.activity.finish();
                                        } else {
                                            // Per-subject flag. It may have been set by the
                                            // InappDoneornot step at the start of this same click.
                                            if (sharedPreferences.getBoolean("Inapp" + gas.getSubjectkey(), false)) {
                                                if (gas.isTablet()) {
                                                    if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                        // Flag present: same content launch as the free
                                                        // range.
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
                                                    } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
                                                    } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                        Global.type = "tutorial";
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                                                    } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
                                                    }
                                                } else {
                                                    if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
                                                    } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
                                                    } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                        Global.type = "tutorial";
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
                                                    } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
                                                    }
                                                }
                                                HalfCircleOuterActivity.activity.finish();
                                            }else if(Global.mainsubject){
                                                // Content launch through Global.mainsubject, with
                                                // the tablet and _slab split unchanged.
                                                if (gas.isTablet()) {
                                                    if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
                                                    } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
                                                    } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                        Global.type = "tutorial";
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                                                    } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
                                                    }
                                                } else {
                                                    if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
                                                    } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
                                                    } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                        Global.type = "tutorial";
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
                                                    } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                        context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
                                                    }
                                                }
                                                HalfCircleOuterActivity.activity.finish();
                                            }else{
                                                // Neither the flag nor Global.mainsubject holds, so
                                                // an in-app screen is started for a result with
                                                // request code 1. Android delivers that result to
                                                // the Activity held in context. When Global.market
                                                // equals the one market name tested here,
                                                // InAppActivity is started by class; otherwise the
                                                // MasterInAppClass action is used. The outer screen
                                                // is not finished on this path.
                                                if(Global.market.equalsIgnoreCase("kindle")){
                                                    ((Activity) context).startActivityForResult(new
                                                            Intent(context, InAppActivity.class), 1);

                                                }else{
                                                    ((Activity) context).startActivityForResult(new
                                                            Intent("com.vellanex.combomicroandbio.MasterInAppClass"), 1);

                                                }
                                            }
                                        }
                                    }else{
                                        // Module 2 and up: the sub tag is not tested at all, only
                                        // the Inapp flag, then Global.mainsubject, then the in-app
                                        // screen. Example: module 3, sub tag 1, no flag and
                                        // mainsubject false leads to the in-app screen.
                                        if(sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)){
                                            if(gas.isTablet()){
                                                if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                    Global.type="tutorial";
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
                                                }
                                            }else{
                                                if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                    Global.type="tutorial";
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
                                                }
                                            }
                                            // Content opened through the flag, so the outer screen
                                            // is finished as on every content path.
                                            HalfCircleOuterActivity.activity.finish();
                                        }else if(Global.mainsubject){
                                            if (gas.isTablet()) {
                                                if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                    Global.type="tutorial";
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
                                                }
                                            }else{
                                                if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                    Global.type="tutorial";
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
                                                }
                                            }
                                            HalfCircleOuterActivity.activity.finish();
                                        }else{
                                            // Same market test and request code 1 as the other
                                            // in-app launch.
                                            if(Global.market.equalsIgnoreCase("kindle")){
                                                ((Activity) context).startActivityForResult(new
                                                        Intent(context, InAppActivity.class), 1);

                                            }else{
                                                ((Activity) context).startActivityForResult(new
                                                        Intent("com.vellanex.combomicroandbio.MasterInAppClass"), 1);

                                            }
                                        }
                                    }

                                }
                            } else {
                                // With one appobj entry or none, the module id is ignored. Guests
                                // are let through only when the sub tag is exactly 1.
                                if (sharedPreferences.getBoolean("GuestLogin", false)) {
                                    // Example: a guest with sub tag 1 opens content, while sub tag
                                    // 0 or 2 gets the sign-in prompt.
                                    if (gas.getClickSubInnerCircleTagId() == 1) {
                                        if (gas.isTablet()) {
                                            if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
                                            } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
                                            } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                Global.type="tutorial";
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                                            } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
                                            }
                                        } else {
                                            if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
                                            } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
                                            } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                Global.type="tutorial";
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
                                            } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
                                            }
                                        }
                                        // Finish follows the guest content launch here too.
                                        HalfCircleOuterActivity.activity.finish();
                                    }  else {
                                        // Same prompt and buttons as in the multi-entry branch.
                                        // This is the only guest outcome here other than sub tag
                                        // 1.
                                        loginDialog = new AlertDialog.Builder(context)
                                                .setMessage("You need to login for further access!")
                                                .setCancelable(false)
                                                .setPositiveButton("Sign In", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        editor.putBoolean("GuestLogin", false);
                                                        editor.putString("user_key", "");
                                                        editor.putBoolean("GooglePlusLogin", false);
                                                        editor.commit();
                                                        gas.setStatemanage(1);
                                                        Global.flag = 1;
                                                        if (gas.isTablet()) {
                                                            context.startActivity(new Intent("com.vellanex.combomicroandbio.createAccountAndSignInActivity"));
                                                        } else {
                                                            context.startActivity(new Intent("com.vellanex.combomicroandbio.createAccountAndSignInActivity_slab"));
                                                        }
                                                        HalfCircleOuterActivity.activity.finish();
                                                    }
                                                })
                                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        loginDialog.cancel();
                                                    }
                                                }).show();
                                    }
                                } else {
                                    // Signed-in users: a sub tag below 3 opens content, and 3 and
                                    // up follow the same flag, then mainsubject, then in-app order
                                    // as before.
                                    if(gas.getClickSubInnerCircleTagId()<3){
                                        if(gas.isTablet()){
                                            if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
                                            } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
                                            } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                Global.type="tutorial";
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                                            } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
                                            }
                                        }else{
                                            if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
                                            } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
                                            } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                Global.type="tutorial";
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
                                            } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
                                            }
                                        }
                                        HalfCircleOuterActivity.activity.finish();
                                    } else {
                                        // Flag check for sub tag 3 and up when appobj has one
                                        // entry or none.
                                        if(sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)){
                                            if(gas.isTablet()){
                                                if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                    Global.type="tutorial";
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
                                                }
                                            }else{
                                                if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                    Global.type="tutorial";
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
                                                }
                                            }
                                            HalfCircleOuterActivity.activity.finish();
                                        }else if(Global.mainsubject){
                                            if(gas.isTablet()){
                                                if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                    Global.type="tutorial";
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
                                                }
                                            }else{
                                                if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                                                    Global.type="tutorial";
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
                                                } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
                                                }
                                            }
                                            HalfCircleOuterActivity.activity.finish();
                                        }else{
                                            // Last fallback: in-app screen for a result, chosen by
                                            // the market test.
                                            if(Global.market.equalsIgnoreCase("kindle")){
                                                ((Activity) context).startActivityForResult(new
                                                        Intent(context, InAppActivity.class), 1);

                                            }else{
                                                ((Activity) context).startActivityForResult(new
                                                        Intent("com.vellanex.combomicroandbio.MasterInAppClass"), 1);

                                            }
                                        }
                                    }
                                }
                            }
                        }else{
                            // No network: only a long toast is shown. The outer screen stays open,
                            // although the tag id was not changed on this path.
                            Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_LONG).show();
                        }
                    }else {
                    // Without the server-side gate, the tap opens content at once for any user,
                    // with no network, guest, module or flag check. The tag is still the row id
                    // plus one.
                    gas.setClickInnerCircleTagId(view.getId() + 1);

                    Log.d("id", "id" + view.getId());
                    // Same tablet and _slab split and the same four names as the gated paths.
                    if(gas.isTablet()){
                        if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                            context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity"));
                        } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                            context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz"));
                        } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                            Global.type="tutorial";
                            context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity"));
                        }  else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                            context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard"));
                        }
                    }else{
                        if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Video")) {
                            context.startActivity(new Intent("com.vellanex.combomicroandbio.videoViewActivity_slab"));
                        } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Quiz")) {
                            context.startActivity(new Intent("com.vellanex.combomicroandbio.newQuiz_slab"));
                        } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("Tutorial")) {
                            Global.type="tutorial";
                            context.startActivity(new Intent("com.vellanex.combomicroandbio.tutorialActivity_slab"));
                        } else if (gas.getImagename().get(view.getId()).equalsIgnoreCase("FlashCard")) {
                            context.startActivity(new Intent("com.vellanex.combomicroandbio.flashcard_slab"));
                        }
                    }

                    // Finished even when the name matched none of the four.
                    HalfCircleOuterActivity.activity.finish();
                }
            }

        });

        } else {
        // Reused row: the holder saved at inflation gives its views back, and the listener
        // attached at inflation stays on the row.
        holder = (GridData) row.getTag();
    }
        // The click handler takes everything from this id, so a reused row gets the position of
        // this call. view.getId() indexes gas.getImagename(), and view.getId() + 1 becomes the
        // inner circle tag. For example, row id 0 picks name entry 0 and sets tag 1.
        row.setId(position);
        // The item is read from the data list by the same position used as the row id. The data
        // list and gas.getImagename() must therefore share one order for a tap to open what the
        // row shows.
        GridBean item = data.get(position);
        // The tick shows only for greenflag 1; any other value hides it. INVISIBLE keeps the
        // tick's space, so rows keep the same layout whether or not it shows.
        if (item.getGreenflag() == 1) {
            holder.green_tick_image.setVisibility(View.VISIBLE);
        } else {
            holder.green_tick_image.setVisibility(View.INVISIBLE);
        }
        // Image and title are set on every bind, replacing whatever a recycled row showed before.
        holder.imageItem.setImageBitmap(item.getImage());
        holder.txtTitle.setText(item.getImageText());
        // Logs each bound title under a fixed tag.
        Log.d("111111111",""+item.getImageText());
        // The same row object is returned whether it was new or recycled, now carrying this
        // position as its id.
        return row;

    }

    /**
     * Holder for the three views looked up once at inflation and stored as the row's tag. It is
     * static, so it keeps no reference to the adapter.
     */
    static class GridData {
        ImageView imageItem,green_tick_image;
        TextView txtTitle;
    }
}
