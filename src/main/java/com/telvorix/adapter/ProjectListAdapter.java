/*
 * Lists service items in a two-column table whose first row is a fixed header. Positions are
 * shifted by one, so list index p-1 is drawn at position p, and getView restyles the recycled row
 * for either the header or an item. Item names are wrapped every five characters, and an empty
 * description shows a dash.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ProjectListData;
import com.telvorix.utils.StringUtil;

import java.util.List;

public class ProjectListAdapter extends BaseAdapter {
  private Context context;

  private List<ProjectListData.ServiceItemList> list;

  private boolean Is_showPrice;

  private StringUtil stringUtil = new StringUtil();

  private boolean isSubmitView = false;

  public ProjectListAdapter(Context context, List<ProjectListData.ServiceItemList> list, boolean Is_showPrice,
      boolean isSubmitView) {
    this.context = context;
    this.list = list;
    this.Is_showPrice = Is_showPrice;
    this.isSubmitView = isSubmitView;
  }

  @Override public int getCount() {
    if (list != null) {
      // The extra row is the header; a null list gives no rows at all, not even the header.
      return list.size() + 1;
    } else {
      return 0;
    }
  }

  @Override public Object getItem(int position) {
    // The header has no backing item, so it returns null; every other position maps to list index
    // position - 1.
    return position == 0 ? null : list.get(position - 1);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.listitem_dialog_style_two, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    // Header and items share one layout, so each branch sets colour, gravity and text, otherwise a
    // recycled view would keep the other kind's styling.
    if (position == 0) {
      holder.tvTitle.setTextColor(context.getResources().getColor(R.color.c_a5a8a8));
      holder.tvDefinition.setTextColor(context.getResources().getColor(R.color.c_a5a8a8));

      holder.tvTitle.setGravity(Gravity.CENTER);
      holder.tvDefinition.setGravity(Gravity.CENTER);
      holder.tvTitle.setText("服务项目");
      holder.tvDefinition.setText("服务项目类型定义");
    } else {
      holder.tvTitle.setTextColor(context.getResources().getColor(R.color.ColorD));
      holder.tvDefinition.setTextColor(context.getResources().getColor(R.color.ColorD));

      String data = this.list.get(position - 1).getFault_name();
      // A null fault name throws here, since the buffer is built directly from it.
      StringBuffer sb = new StringBuffer(data);
      // A newline is inserted after every five characters of the name, and the loop re-reads the
      // length after each insert. For example "ABCDEFGHIJKL" becomes "ABCDE\nFGHIJ\nKL", while a
      // name of five or fewer characters is left unchanged.
      for (int i = 5; i < sb.length(); i = i + 6) {
        sb.insert(i, "\n");
      }
      holder.tvTitle.setGravity(Gravity.CENTER_VERTICAL);
      holder.tvDefinition.setGravity(Gravity.CENTER_VERTICAL);

      holder.tvTitle.setText(sb.toString());

      // An empty description shows "——"; a null description throws, because the method is called
      // on it.
      if (this.list.get(position - 1).getServiceGroupItemDescription().equalsIgnoreCase("")) {
        holder.tvDefinition.setText("——");
      } else {
        holder.tvDefinition.setText(this.list.get(position - 1).getServiceGroupItemDescription());
      }
    }

    return convertView;
  }


  static class ViewHolder {
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_definition) TextView tvDefinition;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
