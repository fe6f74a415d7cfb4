/*
 * Shows a list of exams in a sticky-header RecyclerView and records which exam the user picks.
 * initView builds a request from the stored "ses_user_id" and "imei" preferences and starts the
 * exam-list call on the view model. It then wires the adapter to the examResponses list.
 * addObserver refills that list whenever the view model's LiveData emits a response with a body.
 * Tapping a section flips its collapsed flag and stores that exam's id under "exam_id", which
 * SubjectDetailFragment reads when it builds its own request.
 */
package com.belnofen.digitalcoaching.ui.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.FragmentSelectExamBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.request.ExamListRequest;
import com.belnofen.digitalcoaching.model.response.examlist.ExamResponse;
import com.belnofen.digitalcoaching.ui.adapter.ExamListAdapter;
import com.belnofen.digitalcoaching.viewmodel.SelectExamViewModel;

import java.util.ArrayList;
import java.util.List;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class SelectExamFragment extends BaseFragment<FragmentSelectExamBinding, SelectExamViewModel> {
    /**
     * Created in initView and used by both the response observer and the section click handler.
     */
    private ExamListAdapter examListAdapter;
    /**
     * Backing list for the adapter and the click handler; each response clears and refills it in
     * place rather than replacing it.
     */
    private List<ExamResponse> examResponses = new ArrayList<>();

    @Override
    Class<SelectExamViewModel> getViewModel() {
        return SelectExamViewModel.class;
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_select_exam;
    }

    @Override
    void addObserver() {
        viewModel.responseMutableLiveData.observe(this, new Observer<WSResponse<ExamResponse>>() {
            @Override
            public void onChanged(@Nullable WSResponse<ExamResponse> response) {
                // Only responses that carry a body are applied; otherwise the list on screen stays
                // as it was.
                if (response.getResponse() != null) {
                    // Shows the server's message from the base settings part of the response.
                    Toast.makeText(baseActivity, response.getBaseSettingsResponse().getMessage(), Toast.LENGTH_SHORT).show();
                    examResponses.clear();
                    examResponses.addAll(response.getModelList());
                    // The refreshed list is handed to the adapter, and then every section is
                    // collapsed, so each reload opens with all exams folded.
                    examListAdapter.addList(examResponses);
                    examListAdapter.notifyAllSectionsDataSetChanged();
                    examListAdapter.collapseAll();
                    examListAdapter.notifyAllSectionsDataSetChangedTemp();
                }
            }
        });
    }

    @Override
    void initListener() {

    }

    @Override
    void initView() {
        activity.setBackButton(false);
        ExamListRequest request = new ExamListRequest();
        // A missing preference falls back to an empty string, so the request is still sent, with
        // blank ids.
        request.setUser_id(SharedPrefrenceUtil.getPrefrence(activity, "ses_user_id", ""));
        request.setDevice_id(SharedPrefrenceUtil.getPrefrence(activity, "imei", ""));
        viewModel.callExamListApi(baseActivity, request);

        binding.rvExamList.setLayoutManager(new StickyHeaderLayoutManager());

        examListAdapter = new ExamListAdapter(baseActivity, examResponses, new IOnSelectionItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggle the section and remember the chosen exam
                examListAdapter.getCollapsedSectionsList().put(position, !examListAdapter.isSectionCollapsed(position));
                // The same position indexes both the adapter's collapsed-section map and
                // examResponses, so each section stands for one exam. A tap that folds a section
                // still overwrites "exam_id".
                examListAdapter.notifyAllSectionsDataSetChangedTemp();
                SharedPrefrenceUtil.setPrefrence(activity, "exam_id", examResponses.get(position).getExam_id());
            }
        }, false);

        // Taps on items inside a section are not acted on; only the section-level listener above
        // reacts.
        examListAdapter.setOnSectionItemClick(new ExamListAdapter.OnSectionItemClick() {
            @Override
            public void onSectionItemClick(int sectionIndex, int selection, View view) {
            }
        });

        binding.rvExamList.setAdapter(examListAdapter);
    }

}
