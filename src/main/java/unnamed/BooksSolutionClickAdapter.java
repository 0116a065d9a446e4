/*
 * Handles a tap on a book's study material inside BooksFragment. Purchased material opens
 * VideoSolutionActivity directly. Unpurchased material starts a subject-details request, and
 * ResponseObserver7 handles its result on the fragment's lifecycle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.evdaren.network.response.QRDetailData;
import com.evdaren.network.response.QRSubjectData;
import com.evdaren.network.response.StudyMaterialData;
import com.evdaren.physicswallah.activity.book.VideoSolutionActivity;
import com.evdaren.physicswallah.adapter.BooksVideoSolAdapter;
import com.evdaren.physicswallah.fragments.books.BooksFragment;

public class BooksSolutionClickAdapter extends BooksVideoSolAdapter {
    public final BooksFragment fragment;

   public BooksSolutionClickAdapter(BooksFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override // com.evdaren.physicswallah.adapter.BooksVideoSolAdapter
    public void handleClick(StudyMaterialData studyMaterialData) {
        // For purchased material, the material id fills both the QRSubjectData and the "subjectId"
        // extra. A QRDetailData of type "SUBJECT", with empty strings elsewhere, is passed as JSON
        // under "qrData".
        if (studyMaterialData.isPurchased()) {
            String str = studyMaterialData.get_id();
            QRSubjectData qRSubjectData = new QRSubjectData("", "", str);
            QRDetailData qRDetailData = new QRDetailData("", "SUBJECT", "", qRSubjectData);
            Intent intent = new Intent(this.fragment.activity, (Class<?>) VideoSolutionActivity.class);
            intent.putExtra("qrData", new Gson().toJson(qRDetailData));
            intent.putExtra("subjectId", studyMaterialData.get_id());
            this.fragment.startActivity(intent);
            return;
        }
        // Progress is shown before the request starts, and the program id together with the
        // material id select the subject.
        BooksFragment booksFragment = this.fragment;
        booksFragment.showProgressBar(null);
        booksFragment.networkManager.getQbankCallManager().getSubjectDetails(studyMaterialData.getProgramId(), studyMaterialData.get_id()).observe(booksFragment, new ResponseObserver7(booksFragment, studyMaterialData));
    }
}
