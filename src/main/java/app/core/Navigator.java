package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.ralveza.flat.black.and.red.iconpack.R;

import java.util.Collections;

/**
 * Opens the app's screens for an item. DETAIL shows an icon large with its name and the toggle
 * that puts it in or out of the bookmarks.
 */
public class Navigator {

    public static void navigate(Context context, NavigationTarget target, IconInfo icon) {
        if (target == NavigationTarget.DETAIL && context instanceof FragmentActivity) {
            IconDetailDialog.newInstance(icon).show(((FragmentActivity) context).getSupportFragmentManager(), "icon_detail");
        }
    }

    public static class IconDetailDialog extends DialogFragment {

        private static final String NAME = "name";
        private static final String LABEL = "label";

        public static IconDetailDialog newInstance(IconInfo icon) {
            IconDetailDialog dialog = new IconDetailDialog();
            Bundle bundle = new Bundle();
            bundle.putString(NAME, icon.getDrawableName());
            bundle.putString(LABEL, icon.getLabel());
            dialog.setArguments(bundle);
            return dialog;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            IconInfo icon = new IconInfo(requireArguments().getString(NAME), requireArguments().getString(LABEL));
            View view = View.inflate(requireActivity(), R.layout.fragment_icon_preview, null);
            ((TextView) view.findViewById(R.id.name)).setText(icon.getLabel());
            Glide.with(this).load("drawable://" + icon.getDrawableName()).into((ImageView) view.findViewById(R.id.icon));

            View bookmark = view.findViewById(R.id.bookmark_button);
            BookmarkManager bookmarks = BookmarkManager.getInstance(requireActivity());
            bookmark.setActivated(bookmarks.isBookmarked(icon.getId()));
            bookmark.setOnClickListener(v -> {
                if (v.isActivated()) {
                    bookmarks.removeBookmarks(Collections.singletonList(icon.getId()));
                } else {
                    bookmarks.addBookmark(icon);
                }
                v.setActivated(!v.isActivated());
                ReloadHelper.reload();
            });
            return new AlertDialog.Builder(requireActivity())
                    .setView(view)
                    .setPositiveButton(R.string.close, null)
                    .create();
        }
    }
}
