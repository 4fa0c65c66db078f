package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Lets the user pick the shape adaptive icons are drawn in; the choice is kept and the icon pages
 * reload in it.
 */
public class IconShapeDialog extends DialogFragment {

    public static final String TAG = "icon_shape";
    public static final int SHAPE_SYSTEM = 0;
    public static final int SHAPE_CIRCLE = 1;
    public static final int SHAPE_SQUARE = 2;
    public static final int SHAPE_ROUNDED_SQUARE = 3;
    public static final int SHAPE_TEARDROP = 4;
    private static final String[] SHAPES = {"System default", "Circle", "Square", "Rounded square", "Teardrop"};

    public static void show(FragmentManager fragmentManager) {
        if (fragmentManager.findFragmentByTag(TAG) != null) return;
        new IconShapeDialog().show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle("Icon shape")
                .setSingleChoiceItems(SHAPES, Preferences.get(requireActivity()).getIconShape(), (dialog, which) -> {
                    Preferences.get(requireActivity()).setIconShape(which);
                    ReloadHelper.reload();
                    dismiss();
                })
                .create();
    }
}
