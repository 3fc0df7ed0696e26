/*
 * Shows an exit bottom sheet whose whole inflated layout acts as one button: any tap on it
 * dismisses the sheet and ends the host activity.
 */
package app.animation.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

public class ExitSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        View v = inflater.inflate(R.layout.bottom_sheet_exit, container, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ExitSheet.this.dismiss();
                // getActivity() is null once detached; then only dismiss() runs. finishAffinity closes
                // this activity and those below it in its task.
                if (ExitSheet.this.getActivity() != null)
                    ExitSheet.this.getActivity().finishAffinity();
            }
        });
        return v;
    }
}
