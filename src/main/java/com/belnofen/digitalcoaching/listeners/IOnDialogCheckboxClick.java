/*
 * Callback reporting that a SubjectsList item at a given position was checked or unchecked.
 */
package com.belnofen.digitalcoaching.listeners;

import com.belnofen.digitalcoaching.model.response.subjects.SubjectsList;

public interface IOnDialogCheckboxClick {
    public void onItemChecked(SubjectsList model,int position);
    public void onItemUnChecked(SubjectsList model,int position);
}
