/*
 * Shows a bottom-anchored, full-width dialog that lists feedback items, filters them as the user
 * types, and reports the tapped item to the listener before closing. The list passed to the
 * constructor stays the unfiltered source. onCreate binds the views, installs the adapter with
 * that list, and adds a text watcher that rebuilds a filtered copy on every edit. Filtered entries
 * are new objects carrying the id, name, organization type and an HTML name with the match wrapped
 * in a colored font tag, so this code leaves the source entries unchanged.
 */
package com.telvorix.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.adapter.FeedbackItemSelectorRecyclerAdapter;
import com.telvorix.entity.FeedBacksTypesData;

import java.util.ArrayList;
import java.util.List;

public class FeedbackItemSelectorDialog extends Dialog {

	private RecyclerView rv_list;
	private Context mContext;
	private OnCustomDialogListener customDialogListener;
	private FeedbackItemSelectorRecyclerAdapter adapter;
	/**
	 * Unfiltered source list: every filter pass reads from it, and an empty query shows it again.
	 */
	private List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> list;
	private View btn_close,btn_clear,ll_none;
	private EditText et_input;

	public FeedbackItemSelectorDialog(Context context, OnCustomDialogListener customDialogListener, List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> list) {
		super(context, R.style.select_dialog);
		mContext = context;
		this.list=list;
		this.customDialogListener = customDialogListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.diaglog_feedback_item_selector, null);
		// The cast requires the dialog to be built with an Activity context. The display width
		// makes the dialog span the screen.
		int width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
		setContentView(contentView, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
		getWindow().setGravity(Gravity.BOTTOM);

		ll_none=findViewById(R.id.ll_none);

		rv_list=findViewById(R.id.rv_list);

		et_input=findViewById(R.id.et_input);

		btn_clear=findViewById(R.id.btn_clear);

		btn_close=findViewById(R.id.btn_close);
		btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		btn_clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Setting empty text fires afterTextChanged, which also restores the full list and
				// hides ll_none.
				et_input.setText("");
				ll_none.setVisibility(View.GONE);
			}
		});

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		rv_list.setLayoutManager(layoutManager);
		adapter=new FeedbackItemSelectorRecyclerAdapter(getContext());
		adapter.setFeedbackClickListener(new FeedbackItemSelectorRecyclerAdapter.OnFeedbackClickListener() {
			@Override
			public void onClick(FeedBacksTypesData.DataData.WorkerFeedbackItemData entity) {
				// When no listener is set, a tap neither reports the item nor closes the dialog.
				if (customDialogListener!=null) {
					customDialogListener.back(entity);
					dismiss();
				}
			}
		});
		rv_list.setAdapter(adapter);
		// The second argument is false for the full list and true only for a non-empty filtered
		// result.
		adapter.setDataList(list,false);

		et_input.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String input=editable.toString();
				if (TextUtils.isEmpty(input)) {
					adapter.setDataList(list,false);
					ll_none.setVisibility(View.GONE);
				} else {
					List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> newList=new ArrayList<>();
					for (FeedBacksTypesData.DataData.WorkerFeedbackItemData entity : list) {
						// The match is a case-sensitive substring test on the name; for example,
						// input "ab" matches "xabx" but not "xABx".
						if (entity.getName().contains(input)) {
							FeedBacksTypesData.DataData.WorkerFeedbackItemData entity1=new FeedBacksTypesData.DataData.WorkerFeedbackItemData();
							entity1.setId(entity.getId());
							entity1.setName(entity.getName());
							// String.replace substitutes every occurrence, so a name that contains
							// the input twice gets both occurrences highlighted.
							entity1.setHtmlName(entity.getName().replace(input,"<font color='#FF5722'>"+input+"</font>"));
							entity1.setOrganization_type(entity.getOrganization_type());
							newList.add(entity1);
						}
					}

					// With no match, the empty-state view shows and the adapter is cleared by
					// passing null.
					if (newList.size()==0) {
						ll_none.setVisibility(View.VISIBLE);
						adapter.setDataList(null,false);
					} else {
						ll_none.setVisibility(View.GONE);
						adapter.setDataList(newList,true);
					}
				}

			}
		});

	}

	public interface OnCustomDialogListener {
		public void back(FeedBacksTypesData.DataData.WorkerFeedbackItemData entity);
	}

}
