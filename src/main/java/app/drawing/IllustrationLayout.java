/*
 * Builds a fixed picture in code: an outer ConstraintLayout holding one inner ConstraintLayout of
 * 500 by 300, anchored on all four sides of the outer one, and sixteen image views placed inside
 * the inner one. Each image view is created by a views.ViewFactory for the inner layout's context,
 * gets an id and a background drawable, then is placed by ConstraintLayout.LayoutParams against
 * the parent or a sibling, with translations nudging it after layout. baseImage, backImage,
 * sideImage, lowerImage and centerImage serve as anchors for the others, so their ids are set
 * before any params refer to them. Only the outer layout is kept, in root.
 */
package app.drawing;

import views.Dimensions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.e_2;


import kotlin.jvm.internal.Intrinsics;

/**
 * Holds nothing but the finished outer layout; the inner layout and the image views are reached
 * through it, for example by findViewById with the ids set below.
 */
public final class IllustrationLayout {
   public final ConstraintLayout root;

   /**
    * Every image view below follows one recipe in a fixed order: create it, set its id, set its
    * background from its own context, optionally translate it, build fresh square LayoutParams,
    * set anchors, call validate(), then addView. The checkNotNull calls throw a
    * NullPointerException naming context if a view reports none.
    */
   public IllustrationLayout(Context ctx) {
      ConstraintLayout root = new ConstraintLayout(ctx);
      root.setId(2131361885);
      Context context = root.getContext();
      Intrinsics.checkNotNull(context, "context");
      ConstraintLayout content = new ConstraintLayout(context);
      content.setId(2131361971);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      // The created view is cast to ImageView right after, so the factory must return an ImageView
      // here and for every later view, or a ClassCastException ends the constructor.
      View view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362080);
      ImageView baseImage = (ImageView)view;
      context = baseImage.getContext();
      Intrinsics.checkNotNull(context, "context");
      // Set as background rather than image content, the drawable is stretched to the view's
      // square bounds, so the size in the params decides how large it appears.
      baseImage.setBackground(context.getDrawable(2131231091));
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362063);
      ImageView backImage = (ImageView)view;
      context = backImage.getContext();
      Intrinsics.checkNotNull(context, "context");
      backImage.setBackground(context.getDrawable(2131231081));
      // Translation only moves the drawing after layout: siblings anchored to backImage use its
      // untranslated bounds, so this 34 shift is not passed on to them.
      backImage.setTranslationX(Dimensions.dip(backImage, 34));
      // 166 by 166 with only an end and a bottom anchor, so backImage rests on the parent's bottom
      // with its end against baseImage's start.
      ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 166), Dimensions.dip(content, 166));
      // Each anchor keeps the margins that were set before it.
      int margin = params.getMarginEnd();
      int goneMargin = params.goneEndMargin;
      // baseImage is referenced here but added after backImage; ConstraintLayout resolves anchors
      // by id at layout time, so the addView order only sets drawing order, with later children
      // drawn over earlier ones.
      params.endToStart = ids.ViewIds.idOf(baseImage);
      params.setMarginEnd(margin);
      params.goneEndMargin = goneMargin;
      margin = params.bottomMargin;
      // 0 is the parent's id.
      params.bottomToBottom = 0;
      params.bottomMargin = margin;
      // validate() lets the params take up the anchor fields just written; every block ends with
      // it before addView.
      params.validate();
      content.addView(backImage, params);
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 118), Dimensions.dip(content, 118));
      margin = params.getMarginEnd();
      params.endToEnd = 0;
      params.setMarginEnd(margin);
      // Unlike the re-stored margins, which write back the fresh params' values of 0, this is a
      // real margin: baseImage pins end and bottom to the parent and sits 7 above the bottom edge.
      margin = Dimensions.dip(content, 7);
      params.bottomToBottom = 0;
      params.bottomMargin = margin;
      params.validate();
      // backImage's end meets baseImage's start, so its 34 shift makes the two overlap by 34, and
      // baseImage, added second, draws over that strip.
      content.addView(baseImage, params);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362062);
      ImageView sideImage = (ImageView)view;
      context = sideImage.getContext();
      Intrinsics.checkNotNull(context, "context");
      sideImage.setBackground(context.getDrawable(2131231081));
      sideImage.setTranslationX(Dimensions.dip(sideImage, 49));
      // sideImage repeats backImage's anchors one step further: its end meets backImage's start
      // and its bottom the parent's bottom, so the row runs sideImage, backImage, baseImage from
      // start to end before translations.
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 166), Dimensions.dip(content, 166));
      margin = params.getMarginEnd();
      goneMargin = params.goneEndMargin;
      params.endToStart = ids.ViewIds.idOf(backImage);
      params.setMarginEnd(margin);
      params.goneEndMargin = goneMargin;
      margin = params.bottomMargin;
      params.bottomToBottom = 0;
      params.bottomMargin = margin;
      params.validate();
      content.addView(sideImage, params);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362079);
      ImageView image = (ImageView)view;
      context = image.getContext();
      Intrinsics.checkNotNull(context, "context");
      image.setBackground(context.getDrawable(2131231089));
      image.setTranslationX(Dimensions.dip(image, 50));
      image.setTranslationY(Dimensions.dip(image, 65));
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 110), Dimensions.dip(content, 110));
      margin = params.bottomMargin;
      goneMargin = params.goneBottomMargin;
      // Start, end and bottom-to-top all on backImage: the 110 view is centered over backImage's
      // 166 width, (166 - 110) / 2 = 28 in from each side, and sits right above its top edge
      // before the (50, 65) shift.
      params.bottomToTop = ids.ViewIds.idOf(backImage);
      params.bottomMargin = margin;
      params.goneBottomMargin = goneMargin;
      margin = params.getMarginEnd();
      goneMargin = params.goneEndMargin;
      params.endToEnd = ids.ViewIds.idOf(backImage);
      params.setMarginEnd(margin);
      params.goneEndMargin = goneMargin;
      margin = params.getMarginStart();
      goneMargin = params.goneStartMargin;
      params.startToStart = ids.ViewIds.idOf(backImage);
      params.setMarginStart(margin);
      params.goneStartMargin = goneMargin;
      params.validate();
      content.addView(image, params);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362078);
      ImageView lowerImage = (ImageView)view;
      context = lowerImage.getContext();
      Intrinsics.checkNotNull(context, "context");
      lowerImage.setBackground(context.getDrawable(2131231087));
      lowerImage.setTranslationX(Dimensions.dip(lowerImage, -43));
      lowerImage.setTranslationY(Dimensions.dip(lowerImage, 19));
      // Same anchors and size as the previous view, so both are laid out on the same spot; only
      // the translations, (50, 65) there and (-43, 19) here, set them apart.
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 110), Dimensions.dip(content, 110));
      margin = params.bottomMargin;
      goneMargin = params.goneBottomMargin;
      params.bottomToTop = ids.ViewIds.idOf(backImage);
      params.bottomMargin = margin;
      params.goneBottomMargin = goneMargin;
      margin = params.getMarginEnd();
      goneMargin = params.goneEndMargin;
      params.endToEnd = ids.ViewIds.idOf(backImage);
      params.setMarginEnd(margin);
      params.goneEndMargin = goneMargin;
      margin = params.getMarginStart();
      goneMargin = params.goneStartMargin;
      params.startToStart = ids.ViewIds.idOf(backImage);
      params.setMarginStart(margin);
      params.goneStartMargin = goneMargin;
      params.validate();
      content.addView(lowerImage, params);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362077);
      image = (ImageView)view;
      context = image.getContext();
      Intrinsics.checkNotNull(context, "context");
      image.setBackground(context.getDrawable(2131231085));
      image.setTranslationX(Dimensions.dip(image, -27));
      image.setTranslationY(Dimensions.dip(image, 65));
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 110), Dimensions.dip(content, 110));
      margin = params.bottomMargin;
      goneMargin = params.goneBottomMargin;
      // Bottom sits on sideImage's top and end on lowerImage's start, with no start or top anchor;
      // lowerImage's own (-43, 19) shift does not reach this view, since anchors use laid-out
      // bounds.
      params.bottomToTop = ids.ViewIds.idOf(sideImage);
      params.bottomMargin = margin;
      params.goneBottomMargin = goneMargin;
      margin = params.getMarginEnd();
      goneMargin = params.goneEndMargin;
      params.endToStart = ids.ViewIds.idOf(lowerImage);
      params.setMarginEnd(margin);
      params.goneEndMargin = goneMargin;
      params.validate();
      content.addView(image, params);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362075);
      ImageView centerImage = (ImageView)view;
      context = centerImage.getContext();
      Intrinsics.checkNotNull(context, "context");
      centerImage.setBackground(context.getDrawable(2131231083));
      // centerImage is shifted up 5, but the five views anchored to it further down still use its
      // laid-out top and end.
      centerImage.setTranslationY(Dimensions.dip(centerImage, -5));
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 117), Dimensions.dip(content, 117));
      margin = params.getMarginEnd();
      goneMargin = params.goneEndMargin;
      params.endToEnd = ids.ViewIds.idOf(backImage);
      params.setMarginEnd(margin);
      params.goneEndMargin = goneMargin;
      margin = params.topMargin;
      goneMargin = params.goneTopMargin;
      params.topToTop = ids.ViewIds.idOf(backImage);
      params.topMargin = margin;
      params.goneTopMargin = goneMargin;
      margin = params.getMarginStart();
      goneMargin = params.goneStartMargin;
      params.startToStart = ids.ViewIds.idOf(sideImage);
      params.setMarginStart(margin);
      params.goneStartMargin = goneMargin;
      // With start on sideImage's start and end on backImage's end, the span is 166 + 166 = 332
      // wide; a 117 view leaves 332 - 117 = 215 of free space, and the 0.69 bias puts about 148 of
      // it before the view and 67 after. The top aligns with backImage's top and there is no
      // bottom anchor.
      params.horizontalBias = 0.69F;
      params.validate();
      content.addView(centerImage, params);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362066);
      image = (ImageView)view;
      context = image.getContext();
      Intrinsics.checkNotNull(context, "context");
      image.setBackground(context.getDrawable(2131230905));
      image.setTranslationX(Dimensions.dip(image, 110));
      image.setTranslationY(Dimensions.dip(image, -4));
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 73), Dimensions.dip(content, 73));
      params.setMarginStart(Dimensions.dip(content, 4));
      margin = params.bottomMargin;
      goneMargin = params.goneBottomMargin;
      // Top and bottom both on sideImage center this 73 view on sideImage's 166 height, (166 - 73)
      // / 2 = 46.5 below its top, while its end meets sideImage's start.
      params.bottomToBottom = ids.ViewIds.idOf(sideImage);
      params.bottomMargin = margin;
      params.goneBottomMargin = goneMargin;
      margin = params.getMarginEnd();
      goneMargin = params.goneEndMargin;
      params.endToStart = ids.ViewIds.idOf(sideImage);
      params.setMarginEnd(margin);
      params.goneEndMargin = goneMargin;
      margin = params.topMargin;
      goneMargin = params.goneTopMargin;
      params.topToTop = ids.ViewIds.idOf(sideImage);
      params.topMargin = margin;
      params.goneTopMargin = goneMargin;
      params.validate();
      content.addView(image, params);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362072);
      image = (ImageView)view;
      context = image.getContext();
      Intrinsics.checkNotNull(context, "context");
      image.setBackground(context.getDrawable(2131230925));
      image.setTranslationX(Dimensions.dip(image, 60));
      image.setTranslationY(Dimensions.dip(image, 35));
      // This view and the next two copy the previous anchors with sizes 88, 88 and 112, so each is
      // centered on sideImage's height, e.g. (166 - 88) / 2 = 39 below its top, and their
      // translations alone separate them.
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 88), Dimensions.dip(content, 88));
      margin = params.bottomMargin;
      goneMargin = params.goneBottomMargin;
      params.bottomToBottom = ids.ViewIds.idOf(sideImage);
      params.bottomMargin = margin;
      params.goneBottomMargin = goneMargin;
      margin = params.getMarginEnd();
      goneMargin = params.goneEndMargin;
      params.endToStart = ids.ViewIds.idOf(sideImage);
      params.setMarginEnd(margin);
      params.goneEndMargin = goneMargin;
      margin = params.topMargin;
      goneMargin = params.goneTopMargin;
      params.topToTop = ids.ViewIds.idOf(sideImage);
      params.topMargin = margin;
      params.goneTopMargin = goneMargin;
      params.validate();
      content.addView(image, params);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362073);
      image = (ImageView)view;
      context = image.getContext();
      Intrinsics.checkNotNull(context, "context");
      image.setBackground(context.getDrawable(2131230928));
      image.setTranslationX(Dimensions.dip(image, 56));
      image.setTranslationY(Dimensions.dip(image, -35));
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 88), Dimensions.dip(content, 88));
      margin = params.bottomMargin;
      goneMargin = params.goneBottomMargin;
      params.bottomToBottom = ids.ViewIds.idOf(sideImage);
      params.bottomMargin = margin;
      params.goneBottomMargin = goneMargin;
      margin = params.getMarginEnd();
      goneMargin = params.goneEndMargin;
      params.endToStart = ids.ViewIds.idOf(sideImage);
      params.setMarginEnd(margin);
      params.goneEndMargin = goneMargin;
      margin = params.topMargin;
      goneMargin = params.goneTopMargin;
      params.topToTop = ids.ViewIds.idOf(sideImage);
      params.topMargin = margin;
      params.goneTopMargin = goneMargin;
      params.validate();
      content.addView(image, params);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362076);
      image = (ImageView)view;
      context = image.getContext();
      Intrinsics.checkNotNull(context, "context");
      image.setBackground(context.getDrawable(2131230913));
      image.setTranslationX(Dimensions.dip(image, 82));
      image.setTranslationY(Dimensions.dip(image, -114));
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 112), Dimensions.dip(content, 112));
      margin = params.bottomMargin;
      goneMargin = params.goneBottomMargin;
      params.bottomToBottom = ids.ViewIds.idOf(sideImage);
      params.bottomMargin = margin;
      params.goneBottomMargin = goneMargin;
      margin = params.getMarginEnd();
      goneMargin = params.goneEndMargin;
      params.endToStart = ids.ViewIds.idOf(sideImage);
      params.setMarginEnd(margin);
      params.goneEndMargin = goneMargin;
      margin = params.topMargin;
      goneMargin = params.goneTopMargin;
      params.topToTop = ids.ViewIds.idOf(sideImage);
      params.topMargin = margin;
      params.goneTopMargin = goneMargin;
      params.validate();
      content.addView(image, params);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362065);
      image = (ImageView)view;
      context = image.getContext();
      Intrinsics.checkNotNull(context, "context");
      image.setBackground(context.getDrawable(2131230904));
      image.setTranslationX(Dimensions.dip(image, 34));
      image.setTranslationY(Dimensions.dip(image, 94));
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 90), Dimensions.dip(content, 90));
      margin = params.bottomMargin;
      goneMargin = params.goneBottomMargin;
      // Vertically between the parent's top and centerImage's top, horizontally between
      // centerImage's end and the parent's end; with both pairs at the default 0.5 bias this 90
      // view is centered in that corner region, then shifted (34, 94).
      params.bottomToTop = ids.ViewIds.idOf(centerImage);
      params.bottomMargin = margin;
      params.goneBottomMargin = goneMargin;
      margin = params.getMarginStart();
      goneMargin = params.goneStartMargin;
      params.startToEnd = ids.ViewIds.idOf(centerImage);
      params.setMarginStart(margin);
      params.goneStartMargin = goneMargin;
      margin = params.getMarginEnd();
      params.endToEnd = 0;
      params.setMarginEnd(margin);
      margin = params.topMargin;
      params.topToTop = 0;
      params.topMargin = margin;
      params.validate();
      content.addView(image, params);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362067);
      image = (ImageView)view;
      context = image.getContext();
      Intrinsics.checkNotNull(context, "context");
      image.setBackground(context.getDrawable(2131230907));
      image.setTranslationX(Dimensions.dip(image, -185));
      image.setTranslationY(Dimensions.dip(image, -22));
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 110), Dimensions.dip(content, 110));
      margin = params.bottomMargin;
      goneMargin = params.goneBottomMargin;
      params.bottomToTop = ids.ViewIds.idOf(centerImage);
      params.bottomMargin = margin;
      params.goneBottomMargin = goneMargin;
      margin = params.getMarginStart();
      goneMargin = params.goneStartMargin;
      // Only this view of the centerImage group aligns its start with centerImage's start instead
      // of its end, so its horizontal span includes centerImage's 117 width and its center lies
      // 58.5 further toward the start than its neighbors' would.
      params.startToStart = ids.ViewIds.idOf(centerImage);
      params.setMarginStart(margin);
      params.goneStartMargin = goneMargin;
      margin = params.getMarginEnd();
      params.endToEnd = 0;
      params.setMarginEnd(margin);
      margin = params.topMargin;
      params.topToTop = 0;
      params.topMargin = margin;
      params.validate();
      content.addView(image, params);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362068);
      image = (ImageView)view;
      context = image.getContext();
      Intrinsics.checkNotNull(context, "context");
      image.setBackground(context.getDrawable(2131230908));
      image.setTranslationX(Dimensions.dip(image, -60));
      image.setTranslationY(Dimensions.dip(image, -22));
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 110), Dimensions.dip(content, 110));
      margin = params.bottomMargin;
      goneMargin = params.goneBottomMargin;
      // Same region as the 90 view two blocks up; this one and the two after differ only in size,
      // 110, 105 and 60, and in translation.
      params.bottomToTop = ids.ViewIds.idOf(centerImage);
      params.bottomMargin = margin;
      params.goneBottomMargin = goneMargin;
      margin = params.getMarginStart();
      goneMargin = params.goneStartMargin;
      params.startToEnd = ids.ViewIds.idOf(centerImage);
      params.setMarginStart(margin);
      params.goneStartMargin = goneMargin;
      margin = params.getMarginEnd();
      params.endToEnd = 0;
      params.setMarginEnd(margin);
      margin = params.topMargin;
      params.topToTop = 0;
      params.topMargin = margin;
      params.validate();
      content.addView(image, params);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362074);
      image = (ImageView)view;
      context = image.getContext();
      Intrinsics.checkNotNull(context, "context");
      image.setBackground(context.getDrawable(2131230911));
      image.setTranslationX(Dimensions.dip(image, 18));
      image.setTranslationY(Dimensions.dip(image, 20));
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 105), Dimensions.dip(content, 105));
      margin = params.bottomMargin;
      goneMargin = params.goneBottomMargin;
      params.bottomToTop = ids.ViewIds.idOf(centerImage);
      params.bottomMargin = margin;
      params.goneBottomMargin = goneMargin;
      margin = params.getMarginStart();
      goneMargin = params.goneStartMargin;
      params.startToEnd = ids.ViewIds.idOf(centerImage);
      params.setMarginStart(margin);
      params.goneStartMargin = goneMargin;
      margin = params.getMarginEnd();
      params.endToEnd = 0;
      params.setMarginEnd(margin);
      margin = params.topMargin;
      params.topToTop = 0;
      params.topMargin = margin;
      params.validate();
      content.addView(image, params);
      context = content.getContext();
      Intrinsics.checkNotNull(context, "context");
      view = ((views.ViewFactory)e_2.z(context)).create(context);
      view.setId(2131362064);
      image = (ImageView)view;
      context = image.getContext();
      Intrinsics.checkNotNull(context, "context");
      image.setBackground(context.getDrawable(2131230903));
      image.setTranslationX(Dimensions.dip(image, 58));
      image.setTranslationY(Dimensions.dip(image, 5));
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(content, 60), Dimensions.dip(content, 60));
      margin = params.bottomMargin;
      goneMargin = params.goneBottomMargin;
      params.bottomToTop = ids.ViewIds.idOf(centerImage);
      params.bottomMargin = margin;
      params.goneBottomMargin = goneMargin;
      margin = params.getMarginStart();
      goneMargin = params.goneStartMargin;
      params.startToEnd = ids.ViewIds.idOf(centerImage);
      params.setMarginStart(margin);
      params.goneStartMargin = goneMargin;
      margin = params.getMarginEnd();
      params.endToEnd = 0;
      params.setMarginEnd(margin);
      margin = params.topMargin;
      params.topToTop = 0;
      params.topMargin = margin;
      params.validate();
      content.addView(image, params);
      // 500 by 300 with all four sides on the parent edges, so content is centered in root at the
      // default 0.5 bias; these sizes are computed against root, while the image sizes are
      // computed against content.
      params = new ConstraintLayout.LayoutParams(Dimensions.dip(root, 500), Dimensions.dip(root, 300));
      params.startToStart = 0;
      params.endToEnd = 0;
      params.topToTop = 0;
      margin = params.bottomMargin;
      params.bottomToBottom = 0;
      params.bottomMargin = margin;
      params.validate();
      root.addView(content, params);
      // Only root is stored; the image views and content stay reachable only through root's view
      // tree.
      this.root = root;
   }

   /**
    * Wraps an already built root without creating any children; only the second argument is
    * stored.
    */
   public IllustrationLayout(ConstraintLayout layout, ConstraintLayout root) {
      this.root = root;
   }
}
