/*
 * Lists subjects with an editable count per row and writes typed values straight back into the
 * SubjectsList models. Each holder's count field carries one MyTextWatch in its tag, retargeted to
 * the bound model on every bind, so edits land in the model currently shown. The left and right
 * arrow views clear the field's focus, then pass the tapped view and position to the
 * IOnSelectionItemClick, which decides what the arrows do.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ItemMockTestSubjectBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.subjects.SubjectsList;

import java.util.List;

public class MockTestSubjectsAdapter extends RecyclerView.Adapter<MockTestSubjectsAdapter.ViewHolder> {

    private String[] mDataset;
    private List<SubjectsList> subjectsResponses;
    private IOnSelectionItemClick recycleViewItemClickListener;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemMockTestSubjectBinding binding;

        public ViewHolder(ItemMockTestSubjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.ivRight.setOnClickListener(this);
            binding.ivLeft.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivLeft:
                    binding.txtCount.clearFocus();
                    recycleViewItemClickListener.onItemClick(v, getAdapterPosition());
                    break;
                case R.id.ivRight:
                    binding.txtCount.clearFocus();
                    recycleViewItemClickListener.onItemClick(v, getAdapterPosition());
                    break;
                default:
                    break;
            }
        }
    }

    public MockTestSubjectsAdapter(Context context, List<SubjectsList> subjectsResponses, IOnSelectionItemClick recycleViewItemClickListener) {
        this.subjectsResponses = subjectsResponses;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
        this.context = context;
    }

    @Override
    public MockTestSubjectsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMockTestSubjectBinding binding = ItemMockTestSubjectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyTextWatch myTextWatch;
        holder.binding.txtSubjectName.setText(subjectsResponses.get(position).getSubjectName());

        // The first bind of a holder creates its watcher and stores it in the tag. Later binds
        // reuse it and only point it at the new model, so each field keeps a single watcher
        // however often it is recycled.
        if (holder.binding.txtCount.getTag() == null) {
            myTextWatch = new MyTextWatch(subjectsResponses.get(position));
            holder.binding.txtCount.setTag(myTextWatch);
        } else {
            myTextWatch = (MyTextWatch) holder.binding.txtCount.getTag();
            myTextWatch.model = subjectsResponses.get(position);
        }
        // The watcher is detached while the stored count is written in, so this setText does not
        // fire onTextChanged. It is attached again afterwards, and removing it first means a
        // second copy is never added.
        holder.binding.txtCount.removeTextChangedListener(myTextWatch);
        holder.binding.txtCount.setText(subjectsResponses.get(position).getCount() + "");
        holder.binding.txtCount.addTextChangedListener(myTextWatch);
    }

    @Override
    public int getItemCount() {
        return subjectsResponses.size();
    }

    /**
     * Copies every text change of a count field into whichever model it currently points at.
     */
    class MyTextWatch implements TextWatcher {
        SubjectsList model;

        public MyTextWatch(SubjectsList model) {
            this.model = model;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Typing "12" sets the model's count to 12. Clearing the field sets it to 0 rather
            // than leaving the old value.
            if (!TextUtils.isEmpty(s)) {
                String amountTxt = s.toString();
                model.setCount(Integer.parseInt(amountTxt));
            } else {
                model.setCount(Integer.parseInt("0"));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
