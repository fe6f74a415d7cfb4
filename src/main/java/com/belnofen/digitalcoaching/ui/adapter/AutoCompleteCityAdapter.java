/*
 * Feeds city suggestions to an auto-complete field. It shows each city's name and narrows the rows
 * to cities whose name contains the typed text, ignoring case. Matching always runs over
 * tempsubjectsLists, a copy made in the constructor. The matches then replace the adapter's own
 * list via clear() and add(), which ArrayAdapter applies to the very list passed to super. A
 * picked row is written back into the field as its city name through convertResultToString.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.model.response.signup.CityResponse;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteCityAdapter extends ArrayAdapter<CityResponse> {
    List<CityResponse> subjectsLists;
    List<CityResponse> tempsubjectsLists;
    List<CityResponse> suggestions;

    public AutoCompleteCityAdapter(Context context, List<CityResponse> subjectsLists) {
        super(context, android.R.layout.simple_list_item_1, subjectsLists);

        this.subjectsLists = subjectsLists;
        this.tempsubjectsLists = new ArrayList<>(subjectsLists); // Preserve original list
        this.suggestions = new ArrayList<>(subjectsLists);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Positions refer to the currently filtered list, not the full city set kept in
        // tempsubjectsLists.
        CityResponse subjectsList = getItem(position);

        if (convertView == null) {
            // Only rows the list cannot recycle are inflated from list_view_row. Reused rows just
            // get their text replaced.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_view_row, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.textViewItem);
        textView.setText(subjectsList.getCityName());

        return convertView;
    }

    Filter myFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Supplies the text placed in the field when a city is chosen, the same name the row
            // shows.
            return ((CityResponse) resultValue).getCityName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Called off the UI thread. When the constraint is null, an empty FilterResults (count
            // 0, no values) is returned.
            if (constraint != null) {
                suggestions = new ArrayList<>();
                for (CityResponse subjectsList : tempsubjectsLists) {
                    // Both sides are lowercased before comparing. For example "del" matches "New
                    // Delhi" because "new delhi" contains it.
                    if (subjectsList.getCityName().toLowerCase().startsWith(constraint.toString().toLowerCase()) ||
                            subjectsList.getCityName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(subjectsList);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<CityResponse> filterList = (ArrayList<CityResponse>) results.values;

            // Results with count 0, for no match or a null constraint, leave the displayed cities
            // unchanged. Otherwise the list is emptied and refilled with the matches.
            if (results != null && results.count > 0) {
                clear();
                for (CityResponse subjectsList : filterList) {
                    add(subjectsList);
                    notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public Filter getFilter() {
        return myFilter;
    }
}
