/*
 * Shows SubjectsList items as checkboxes labelled with the subject name and checked according to
 * each item's is_selected flag, and reports user toggles to an IOnDialogCheckboxClick listener.
 * The adapter never writes the flag itself. After a rebind, the checked state comes from whatever
 * value the listener has stored in the item.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.belnofen.digitalcoaching.databinding.ItemDialogSubjectBinding;
import com.belnofen.digitalcoaching.listeners.IOnDialogCheckboxClick;
import com.belnofen.digitalcoaching.model.response.subjects.SubjectsList;

import java.util.List;

public class SubjectDialogAdapter extends RecyclerView.Adapter<SubjectDialogAdapter.SubjectDialogHolder> {

    private List<SubjectsList> subjectResponses;
    private Context context;
    private IOnDialogCheckboxClick iOnDialogCheckboxClick;

    public SubjectDialogAdapter(Context context, List<SubjectsList> subjectResponses, IOnDialogCheckboxClick iOnDialogCheckboxClick) {
        this.subjectResponses = subjectResponses;
        this.context = context;
        this.iOnDialogCheckboxClick = iOnDialogCheckboxClick;
    }

    @Override
    public SubjectDialogHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ItemDialogSubjectBinding binding = ItemDialogSubjectBinding.inflate
            (LayoutInflater.from(parent.getContext()), parent, false);
        return new SubjectDialogHolder(binding);

    }

    @Override
    public void onBindViewHolder(final SubjectDialogHolder holder, final int position) {
        holder.binding.chkSubjectName.setText(subjectResponses.get(position).getSubjectName());
        // The old listener is removed before setChecked. Otherwise, restoring a recycled
        // checkbox's state would report a toggle for the new row's item.
        holder.binding.chkSubjectName.setOnCheckedChangeListener(null);
        holder.binding.chkSubjectName.setChecked(subjectResponses.get(position).getIs_selected());
        holder.binding.chkSubjectName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener uses the position captured at bind time. Checking reports
                // onItemChecked only when the item is not already flagged as selected, so a
                // repeated check is dropped; unchecking always reports onItemUnChecked. The
                // listener is called without a null check, so one has to be supplied.
                if (buttonView.isChecked()) {
                    if (!subjectResponses.get(position).getIs_selected()) {
                        iOnDialogCheckboxClick.onItemChecked(subjectResponses.get(position), position);
                    }
                } else {
                    iOnDialogCheckboxClick.onItemUnChecked(subjectResponses.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return subjectResponses.size();
    }

    public class SubjectDialogHolder extends RecyclerView.ViewHolder {

        public ItemDialogSubjectBinding binding;

        public SubjectDialogHolder(final ItemDialogSubjectBinding binding) {
            super(binding.getRoot());

        this.binding = binding;

        }
    }
}
