package com.alrorex.mm.ui.promo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import java.io.File;

/**
 * Tapping the image card shows its image full size.
 */
final class ImageCardClickListener implements View.OnClickListener {
    final ImageCardView card;

    ImageCardClickListener(ImageCardView card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        Context context = card.contextRef.get();
        // A tap does nothing if the context is no longer available or the card has no image path.
        if (context == null || card.imagePath == null)
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(card.imagePath)), "image/*");
        context.startActivity(intent);
    }
}
