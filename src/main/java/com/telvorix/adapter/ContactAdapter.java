/*
 * List adapter for selectable contacts, each row showing a name, a number, an optional secondary
 * name and a QR-code icon. getView reuses the Holder kept in the view's tag and sets every
 * optional view's visibility for each item, so recycled rows show no stale state. Tapping the QR
 * icon passes that row's ContactSelectData to the listener from setCodeClickListener, if one is
 * set.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.ContactSelectData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class ContactAdapter extends OneDataSourceAdapter<ContactSelectData> {
	/**
	 * The same context is also passed to the base class; this field is the one getView uses.
	 */
	private Context mContext;
	private CodeClickListener codeClickListener;

	public ContactAdapter(Context mContext) {
		super(mContext);
		this.mContext = mContext;
	}

	public void setCodeClickListener(CodeClickListener codeClickListener) {
		this.codeClickListener = codeClickListener;
	}

	@Override
	public int getCount() {
		return getDataSource().size();
	}

	@Override
	public Object getItem(int position) {
		return getDataSource().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.select_contact_dialog_item, null);
			holder.name =  convertView.findViewById(R.id.text_name);
			holder.num =  convertView.findViewById(R.id.text_num);
			holder.tvOutName =  convertView.findViewById(R.id.tv_out_name);
			holder.ivWetQrcode =  convertView.findViewById(R.id.iv_wet_qrcode);
			holder.ivCall =  convertView.findViewById(R.id.iv_call);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		final ContactSelectData data = getDataSource().get(position);
		holder.name.setText(data.getName());
		holder.num.setText(data.getNum());

		// The secondary name is shown only when non-empty. Otherwise it is set to GONE, so it
		// takes no space.
		if (data.getOut_name() != null && !TextUtils.isEmpty(data.getOut_name())) {
			holder.tvOutName.setVisibility(View.VISIBLE);
			holder.tvOutName.setText(data.getOut_name());
		} else {
			holder.tvOutName.setVisibility(View.GONE);
		}


		// The icon appears when either the QR image or the QR URL is non-empty, with the image
		// checked first, and both cases use the same drawable. It is hidden only when both are
		// empty.
		if (data.getQrCodeImage() != null && !TextUtils.isEmpty(data.getQrCodeImage())) {
			holder.ivWetQrcode.setVisibility(View.VISIBLE);
			holder.ivWetQrcode.setImageResource(R.mipmap.icon_code);
		} else {
			if (data.getQrCodeUrl() != null && !TextUtils.isEmpty(data.getQrCodeUrl())) {
				holder.ivWetQrcode.setVisibility(View.VISIBLE);
				holder.ivWetQrcode.setImageResource(R.mipmap.icon_code);
			} else {
				holder.ivWetQrcode.setVisibility(View.GONE);
			}
		}


		// Without a number, the number text is GONE but the call icon is INVISIBLE, so the icon
		// keeps its space in the row.
		if (data.getNum() != null && !TextUtils.isEmpty(data.getNum())) {
			holder.num.setVisibility(View.VISIBLE);
			holder.ivCall.setVisibility(View.VISIBLE);
		} else {
			holder.num.setVisibility(View.GONE);
			holder.ivCall.setVisibility(View.INVISIBLE);
		}


		// The listener is replaced on every bind so it captures this row's data. The null check
		// runs at click time, so a listener set after the rows exist still takes effect.
		holder.ivWetQrcode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (codeClickListener != null) {
					codeClickListener.codeClickBack(data);
				}
			}
		});
		return convertView;
	}


	/**
	 * Caches the five child views found once per inflated row.
	 */
	class Holder {
		TextView name;
		TextView num;
		TextView tvOutName;
		ImageView ivWetQrcode;
		ImageView ivCall;
	}

	public interface CodeClickListener {
		void codeClickBack(ContactSelectData data);
	}
}
