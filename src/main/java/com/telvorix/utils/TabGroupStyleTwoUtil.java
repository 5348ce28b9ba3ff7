/*
 * Styles a four-tab header strip that sits inside a view supplied by the caller. initView finds
 * each tab's header TextView and underline view, then labels the headers with counts taken from
 * the list. clean gives all four headers the unselected look: default size, normal weight, ColorD
 * and a hidden underline. Control(n) gives one header the selected look: bold, ColorB and a
 * visible underline. initView must run before the other two, because they use the views it finds
 * and the Context it stores.
 */
package com.telvorix.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.R;

import java.util.List;
import java.util.Map;

public class TabGroupStyleTwoUtil {

	 /**
	  * Stored by initView so clean and Control can look up color resources; it stays null until
	  * initView runs.
	  */
	 private Context context;
     private View ly_tabgroup;
     private View ly_searchgroup;
     private LinearLayout tab_one,tab_two,tab_three,tab_four;
     private TextView line1,line2,line3,line4;
     private TextView tv_headtab1,tv_headtab2,tv_headtab3,tv_headtab4;
     private LinearLayout ly_search;
     private EditText edt_input;
     private List<Map<String , String>> list;
     /**
      * setTextSize(float) reads these values as scaled pixels; the fields are static and
      * non-final, so a change to them is shared by every instance.
      */
     private static int textSizeDefault = 15, textSizeSelect = 17;
	
	public void initView(Context context, View ly_tabgroup, List<Map<String , String>> list) {
	        this.context = context;
	        this.ly_tabgroup = ly_tabgroup;
	        this.ly_searchgroup = ly_searchgroup;
	        this.list = list;
	        tab_one = (LinearLayout) ly_tabgroup.findViewById(R.id.tab_one);
	        tab_two = (LinearLayout) ly_tabgroup.findViewById(R.id.tab_two);
	        tab_three = (LinearLayout) ly_tabgroup.findViewById(R.id.tab_three);
	        tab_four = (LinearLayout) ly_tabgroup.findViewById(R.id.tab_four);
	        
	        line1 = (TextView) ly_tabgroup.findViewById(R.id.line1);
	        line2 = (TextView) ly_tabgroup.findViewById(R.id.line2);
	        line3 = (TextView) ly_tabgroup.findViewById(R.id.line3);
	        line4 = (TextView) ly_tabgroup.findViewById(R.id.line4);
	        
	        tv_headtab1 = (TextView) ly_tabgroup.findViewById(R.id.tv_headtab1);
	        tv_headtab2 = (TextView) ly_tabgroup.findViewById(R.id.tv_headtab2);
	        tv_headtab3 = (TextView) ly_tabgroup.findViewById(R.id.tv_headtab3);
	        tv_headtab4 = (TextView) ly_tabgroup.findViewById(R.id.tv_headtab4);
	        
	        // List index i feeds header i+1, so only the first four entries are used; a shorter
	        // list leaves the text of the later headers unchanged, and a null list throws at
	        // list.size().
	        for (int i = 0; i < list.size(); i++) {
	            switch (i) {
	            case 0:
		            // Each label is a fixed prefix followed by the entry's "num" value in
		            // parentheses, so {num=3} gives prefix(3); a map with no "num" key makes get()
		            // return null, which concatenation renders as (null).
		            tv_headtab1.setText("待预约" + "(" + list.get(i).get("num")+ ")");
					break;
				case 1:
		            tv_headtab2.setText("待服务" + "(" + list.get(i).get("num")+ ")");
					break;
				case 2:
		            tv_headtab3.setText("服务中" + "(" + list.get(i).get("num")+ ")");
					break;
				case 3:
		            tv_headtab4.setText("已完成" + "(" + list.get(i).get("num")+ ")");
					break;

				default:
					break;
				}
			}
	    }
	

		/**清除状态*/
		public void clean(){
			// The two search views are null-checked, but the four headers and their lines are not,
			// so initView must have found them all.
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
	        
	        // INVISIBLE rather than GONE keeps each underline's space, so the tab row does not
	        // reflow when the selection moves.
	        line1.setVisibility(View.INVISIBLE);	
	        line2.setVisibility(View.INVISIBLE);	
	        line3.setVisibility(View.INVISIBLE);	
	        line4.setVisibility(View.INVISIBLE);	
		}
		
		
		/**状态管理*/
		public void Control(int num) {
			// num is 1-based here (1 to 4 means header 1 to 4), unlike the 0-based list index in
			// initView; any other value changes nothing. Only the chosen header is restyled, so an
			// earlier highlight remains unless clean runs first.
			switch (num) {
			case 1:
				// The size stays at textSizeDefault, so the selected tab differs from the others
				// only in weight, color and underline.
				tv_headtab1.setTextSize(textSizeDefault);
		        tv_headtab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		        tv_headtab1.setTextColor(context.getResources().getColor(R.color.ColorB));
		        line1.setVisibility(View.VISIBLE);
				break;
			case 2:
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

			default:
				break;
			}
		}

}
