/*
 * Manages the selection look of a header row with up to seven tabs, numbered 0 to 6, and an
 * optional search bar. initView finds each header TextView and underline view inside the tab-group
 * view. When a search view is given, it also wires the bar so that a tap swaps the bar for a text
 * field and toggles the soft keyboard. clean and cleanLeave reset headers to the unselected look
 * (ColorD, normal weight, underline hidden) and restore the search bar. control and controlLeava
 * give one header the selected look (bold, ColorB, underline shown), so callers reset first for a
 * single highlight.
 */
package com.telvorix.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.R;

public class TabGroupUtil {
	 /**
	  * Only the two- and three-argument initView set this, and it is used for color lookups;
	  * initView(View) leaves it unset.
	  */
	 private Context context;
     private View ly_tabgroup;
     private View ly_searchgroup;
     private LinearLayout tab_zero,tab_one,tab_two,tab_three,tab_four,tab_five;
     private TextView line0,line1,line2,line3,line4,line5,line6;
     private TextView tv_headtab0,tv_headtab1,tv_headtab2,tv_headtab3,tv_headtab4,tv_headtab5,tv_headtab6;
     private LinearLayout ly_search;
     private EditText edt_input;
     /**
      * setTextSize(float) reads these values as scaled pixels; because they are static and
      * non-final, a change to them affects every instance.
      */
     private static int textSizeDefault = 13, textSizeSelect = 17,textSize_15 = 15;
	
    public void initView(Context context, View ly_tabgroup) {
		// Delegates with a null search view, so no search bar is wired and ly_search and edt_input
		// keep their current values.
		initView( context,  ly_tabgroup, null);
	}
	 public void initView(Context context, View ly_tabgroup, View v_search) {
	        this.context = context;
	        this.ly_tabgroup = ly_tabgroup;
	        this.ly_searchgroup = v_search;
	        // findViewById returns null for ids that are not in this view tree, so a layout with
	        // fewer tabs leaves some of these fields null. clean checks every one of them, while
	        // cases 1 to 6 of control and controlLeava, and headers 1 to 4 in cleanLeave, do not.
	        tab_zero = (LinearLayout) ly_tabgroup.findViewById(R.id.tab_zero);
	        tab_one = (LinearLayout) ly_tabgroup.findViewById(R.id.tab_one);
	        tab_two = (LinearLayout) ly_tabgroup.findViewById(R.id.tab_two);
	        tab_three = (LinearLayout) ly_tabgroup.findViewById(R.id.tab_three);
	        tab_four = (LinearLayout) ly_tabgroup.findViewById(R.id.tab_four);
	        tab_five = (LinearLayout) ly_tabgroup.findViewById(R.id.tab_five);
	        
	        line0 = (TextView) ly_tabgroup.findViewById(R.id.line0);
	        line1 = (TextView) ly_tabgroup.findViewById(R.id.line1);
	        line2 = (TextView) ly_tabgroup.findViewById(R.id.line2);
	        line3 = (TextView) ly_tabgroup.findViewById(R.id.line3);
	        line4 = (TextView) ly_tabgroup.findViewById(R.id.line4);
	        line5 = (TextView) ly_tabgroup.findViewById(R.id.line5);
	        line6 = (TextView) ly_tabgroup.findViewById(R.id.line6);
	        
	        tv_headtab0 = (TextView) ly_tabgroup.findViewById(R.id.tv_headtab0);
	        tv_headtab1 = (TextView) ly_tabgroup.findViewById(R.id.tv_headtab1);
	        tv_headtab2 = (TextView) ly_tabgroup.findViewById(R.id.tv_headtab2);
	        tv_headtab3 = (TextView) ly_tabgroup.findViewById(R.id.tv_headtab3);
	        tv_headtab4 = (TextView) ly_tabgroup.findViewById(R.id.tv_headtab4);
	        tv_headtab5 = (TextView) ly_tabgroup.findViewById(R.id.tv_headtab5);
	        tv_headtab6 = (TextView) ly_tabgroup.findViewById(R.id.tv_headtab6);
	        // Search wiring happens only when a search view is given; OnClick then needs ly_search
	        // to have been found, because it sets the listener without a null check.
	        if (v_search!=null) {
		        ly_search = (LinearLayout) v_search.findViewById(R.id.ly_search);
		        edt_input = (EditText) v_search.findViewById(R.id.edt_input);
		        OnClick();
			}
	    }
	 
	  public void initView(View v_search) {
		  // Wires only the search bar and leaves the tab fields and context untouched, so it can
		  // follow a two-argument initView or stand alone.
		  this.ly_searchgroup = v_search;
		  if (v_search!=null) {
			  ly_search = (LinearLayout) v_search.findViewById(R.id.ly_search);
			  edt_input = (EditText) v_search.findViewById(R.id.edt_input);
			  OnClick();
		}
	  }
	  
	  public  void OnClick() {
		  // On a tap the bar goes GONE, the input field becomes visible and takes focus, and then
		  // the soft keyboard is toggled.
		  ly_search.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					ly_search.setVisibility(View.GONE);
					edt_input.setVisibility(View.VISIBLE);
	                edt_input.requestFocus();
	                // The service comes from the field's own Context rather than the stored one,
	                // which stays null when only initView(View) was called.
	                InputMethodManager inputManager = (InputMethodManager)edt_input.getContext()  
	                        .getSystemService(Context.INPUT_METHOD_SERVICE);  
	                // HIDE_NOT_ALWAYS applies when the toggle hides the keyboard instead of showing it.
	                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); 
				}
			});
	}

	 
	/**清除状态*/
		public void clean(){
			// Resets in this order: the search bar is shown again with the field cleared and
			// hidden, then headers 1 to 6 are restyled, then their underlines are hidden, then
			// header 0 is restyled. Every view is null-checked, so this runs with any subset of
			// tabs or with no search view.
			if(ly_search!=null){
				ly_search.setVisibility(View.VISIBLE);	
			}
			if(edt_input!=null){
				edt_input.setText("");
				edt_input.setVisibility(View.GONE);	
			}
			if (tv_headtab1!=null) {
				tv_headtab1.setTextSize(textSizeDefault);
				tv_headtab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				tv_headtab1.setTextColor(context.getResources().getColor(R.color.ColorD));
			}
	        
	        if (tv_headtab2!=null) {
			 tv_headtab2.setTextSize(textSizeDefault);
		     tv_headtab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		     tv_headtab2.setTextColor(context.getResources().getColor(R.color.ColorD));
	        } 
	        
	        if (tv_headtab3!=null) {
		     tv_headtab3.setTextSize(textSizeDefault);
		     tv_headtab3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		     tv_headtab3.setTextColor(context.getResources().getColor(R.color.ColorD));
			} 
	        if (tv_headtab4!=null) {
		      tv_headtab4.setTextSize(textSizeDefault);
		      tv_headtab4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		      tv_headtab4.setTextColor(context.getResources().getColor(R.color.ColorD));
		}
	        if (tv_headtab5!=null) {
	  	      tv_headtab5.setTextSize(textSizeDefault);
	  	      tv_headtab5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
	  	      tv_headtab5.setTextColor(context.getResources().getColor(R.color.ColorD));
	  	}
	        if (tv_headtab6!=null) {
	    	      tv_headtab6.setTextSize(textSizeDefault);
	    	      tv_headtab6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
	    	      tv_headtab6.setTextColor(context.getResources().getColor(R.color.ColorD));
	    	}
	        // INVISIBLE keeps each underline's space so the row does not reflow as the selection
	        // moves.
	        if (line1!=null) 
	        line1.setVisibility(View.INVISIBLE);	
	        if (line2!=null) 
	        line2.setVisibility(View.INVISIBLE);	
	        if (line3!=null) 
	        line3.setVisibility(View.INVISIBLE);	
	        if (line4!=null) 
	        line4.setVisibility(View.INVISIBLE);
	        if (line5!=null) 
		     line5.setVisibility(View.INVISIBLE);
	        if (line6!=null) 
			     line6.setVisibility(View.INVISIBLE);
	        
	        if (tv_headtab0!=null) {
		    	  tv_headtab0.setTextSize(textSizeDefault);
		    	  tv_headtab0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		    	  tv_headtab0.setTextColor(context.getResources().getColor(R.color.ColorD));
		    	  // line0 is touched only inside header 0's check, so a layout that contains
		    	  // tv_headtab0 must also contain line0.
		    	  line0.setVisibility(View.INVISIBLE);
		    	}
		}
		
		
		/**清除状态*/
		public void cleanLeave(){
			// Narrower than clean. Headers 1 to 4 and their lines are reset without checks and
			// must exist, and header 0 is reset only when present. Headers 5 and 6 keep whatever
			// style they had, so a highlight on them survives this call.
			if(ly_search!=null){
				ly_search.setVisibility(View.VISIBLE);	
			}
			if(edt_input!=null){
				edt_input.setText("");
				edt_input.setVisibility(View.GONE);	
			}
	        tv_headtab1.setTextSize(textSizeDefault);
	        tv_headtab2.setTextSize(textSizeDefault);
	        tv_headtab3.setTextSize(textSizeDefault);
	        tv_headtab4.setTextSize(textSizeDefault);
	        
	        tv_headtab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
	        tv_headtab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
	        tv_headtab3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
	        tv_headtab4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
	        
	        tv_headtab1.setTextColor(context.getResources().getColor(R.color.ColorD));
	        tv_headtab2.setTextColor(context.getResources().getColor(R.color.ColorD));
	        tv_headtab3.setTextColor(context.getResources().getColor(R.color.ColorD));
	        tv_headtab4.setTextColor(context.getResources().getColor(R.color.ColorD));
	        
	        line1.setVisibility(View.INVISIBLE);	
	        line2.setVisibility(View.INVISIBLE);	
	        line3.setVisibility(View.INVISIBLE);	
	        line4.setVisibility(View.INVISIBLE);
	        
	        if (tv_headtab0!=null) {
		    	  tv_headtab0.setTextSize(textSizeDefault);
		    	  tv_headtab0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		    	  tv_headtab0.setTextColor(context.getResources().getColor(R.color.ColorD));
		    	  line0.setVisibility(View.INVISIBLE);
		    	}
		}
		
		/**状态管理*/
		public void control(int num) {
			// Logs at info level under tag "xxx" on every call and in several branches.
			Log.i("xxx", "control num = " + num);
			// num picks header 0 to 6 directly, and any other value does nothing; only the chosen
			// header changes, so callers run clean first to get a single highlight.
			switch (num) {
			case 0:
				// Header 0 alone is optional here; cases 1 to 6 need their header and line to have
				// been found by initView.
				if (tv_headtab0!=null) {
					Log.i("xxx", "control(int num) 0");
					  // The size is set to textSizeDefault, the same value clean uses, so the
					  // selection shows only through weight, color and underline.
					  tv_headtab0.setTextSize(textSizeDefault);
					  tv_headtab0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					  tv_headtab0.setTextColor(context.getResources().getColor(R.color.ColorB));
					  line0.setVisibility(View.VISIBLE);
				}else {
					Log.i("xxx", "control(int num) 111");
				}
				
				break;
			case 1:
				Log.i("xxx", "control(int num) 1");
				tv_headtab1.setTextSize(textSizeDefault);
		        tv_headtab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		        tv_headtab1.setTextColor(context.getResources().getColor(R.color.ColorB));
		        line1.setVisibility(View.VISIBLE);
				break;
			case 2:
				Log.i("xxx", "control(int num) 2");
				tv_headtab2.setTextSize(textSizeDefault);
		        tv_headtab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		        tv_headtab2.setTextColor(context.getResources().getColor(R.color.ColorB));
		        line2.setVisibility(View.VISIBLE);
				break;
			case 3:
				tv_headtab3.setTextSize(textSizeDefault);
		        tv_headtab3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		        tv_headtab3.setTextColor(context.getResources().getColor(R.color.ColorB));
		        line3.setVisibility(View.VISIBLE);
				break;
			case 4:
				tv_headtab4.setTextSize(textSizeDefault);
		        tv_headtab4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		        tv_headtab4.setTextColor(context.getResources().getColor(R.color.ColorB));
		        line4.setVisibility(View.VISIBLE);
				break;
			case 5:
				Log.i("xxx", "control(int num) 5");
				tv_headtab5.setTextSize(textSizeDefault);
		        tv_headtab5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		        tv_headtab5.setTextColor(context.getResources().getColor(R.color.ColorB));
		        line5.setVisibility(View.VISIBLE);
				break;
			case 6:
				Log.i("xxx", "control(int num) 6");
				tv_headtab6.setTextSize(textSizeDefault);
		        tv_headtab6.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		        tv_headtab6.setTextColor(context.getResources().getColor(R.color.ColorB));
		        line6.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
			}
		
		/**状态管理*/
		public void controlLeava(int num) {
			// Applies the same highlight as control but never touches text size, so the header
			// keeps whatever size it already has. It pairs with cleanLeave, which resets sizes for
			// headers 0 to 4 only. Like control, it checks only header 0.
			switch (num) {
			case 0:
				if (tv_headtab0!=null) {
					  tv_headtab0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					  tv_headtab0.setTextColor(context.getResources().getColor(R.color.ColorB));
					  line0.setVisibility(View.VISIBLE);
				}
				
				break;
			case 1:
				tv_headtab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		        tv_headtab1.setTextColor(context.getResources().getColor(R.color.ColorB));
		        line1.setVisibility(View.VISIBLE);
				break;
			case 2:
				tv_headtab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		        tv_headtab2.setTextColor(context.getResources().getColor(R.color.ColorB));
		        line2.setVisibility(View.VISIBLE);
				break;
			case 3:
				tv_headtab3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		        tv_headtab3.setTextColor(context.getResources().getColor(R.color.ColorB));
		        line3.setVisibility(View.VISIBLE);
				break;
			case 4:
				tv_headtab4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		        tv_headtab4.setTextColor(context.getResources().getColor(R.color.ColorB));
		        line4.setVisibility(View.VISIBLE);
				break;
			case 5:
				tv_headtab5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				tv_headtab5.setTextColor(context.getResources().getColor(R.color.ColorB));
				line5.setVisibility(View.VISIBLE);
				break;
			case 6:
				tv_headtab6.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				tv_headtab6.setTextColor(context.getResources().getColor(R.color.ColorB));
				line6.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
			}
}
