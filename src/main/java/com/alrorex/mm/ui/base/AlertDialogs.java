/*
 * Static helpers that build, show and register the app's dialogs. The alert helpers each configure
 * an MMAlertDialogBuilder with a title, a message or custom view, buttons and sometimes a
 * cancelable flag. They then call create() and show() and pass the dialog to attachDialog, so an
 * MMActivity context can track it. The menu and choice helpers pair a ContextMenuCreator with a
 * MenuItemSelectListener from this package and hand both to either an ActionSheetBuilder or a
 * ListDialogBuilder. Most helpers first check whether the context is a finishing Activity and, if
 * so, return null without building anything, so callers must null-check the result.
 */
package com.alrorex.mm.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jg.EType;
import com.jg.JgClassChecked;
import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.ResDimen;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.ui.MMActivity;
import com.alrorex.mm.ui.tools.ActionSheetBuilder;
import com.alrorex.mm.ui.tools.ListDialogBuilder;
import com.alrorex.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@JgClassChecked(author = 20, fComment = "checked", lastDate = "201400504", reviewer = 20, vComment = EType.JSEXECUTECHECK)
public final class AlertDialogs {
  /**
   * Registers the dialog through addDialog only when the context is an MMActivity. For any other
   * context the call does nothing.
   */
  public static void attachDialog(Context context, Dialog dialog) {
    if ((context instanceof MMActivity))
      ((MMActivity)context).addDialog(dialog);
  }

  /**
   * Shows the options followed by the optional footer, each entry's item id being its position.
   * Options [A, B] with footer "Cancel" give ids 0, 1 and 2, and the callback receives that id. In
   * action-sheet mode the created dialog is registered and returned. In list mode the list
   * builder's show() is called and null is returned. It also returns null when the context is a
   * finishing Activity or when there are neither options nor a footer.
   */
  @Deprecated
  private static Dialog buildChoiceDialog(Context context, String title, String[] options, String footer, boolean asActionSheet, ItemClickCallback callback, DialogInterface.OnCancelListener cancelListener)
  {
    Dialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else if (((options != null) && (options.length != 0)) || (!StringUtil.isNullOrEmpty(footer)))
    {
      // A new list is filled, so the caller's array is not modified. Appending the footer last
      // gives it the highest id.
      ArrayList items = new ArrayList();
      if ((options != null) && (options.length > 0))
        Collections.addAll(items, options);
      if (!StringUtil.isNullOrEmpty(footer))
        items.add(footer);
      if (asActionSheet)
      {
        ActionSheetBuilder sheetBuilder = new ActionSheetBuilder(context);
        sheetBuilder.setMenuCreator(new PlainMenuCreator(title, items));
        sheetBuilder.setOnItemSelectedListener(new SingleItemSelectAdapter(callback));
        sheetBuilder.setOnCancelListener(cancelListener);
        dialog = sheetBuilder.create();
        attachDialog(context, dialog);
      }
      else
      {
        ListDialogBuilder listBuilder = new ListDialogBuilder(context);
        listBuilder.setMenuCreator(new PlainMenuCreatorAlt(title, items));
        listBuilder.setOnItemSelectedListener(new SingleItemSelectAdapterAlt(callback));
        listBuilder.setOnCancelListener(cancelListener);
        listBuilder.show();
        dialog = null;
      }
    }
    else
      dialog = null;
    return dialog;
  }

  /**
   * Works like buildChoiceDialog, except that each label's item id comes from labelIds at the same
   * position and the footer gets id -1. The callback receives both the position and that id, so
   * labelIds must hold an Integer for every label. Unlike the choice path, there is no
   * finishing-Activity check. The method returns null in list mode or when there are no labels and
   * no footer.
   */
  @Deprecated
  private static Dialog buildMenuDialog(Context context, String title, List labels, List labelIds, String footer, boolean asActionSheet, MenuItemSelectCallback callback)
  {
    Dialog dialog = null;
    if (((labels != null) && (labels.size() != 0)) || (!StringUtil.isNullOrEmpty(footer)))
    {
      // A null label list gets this far only when a footer exists. The empty list lets the menu
      // creator's loop run zero times and add just the footer.
      if (labels == null)
        labels = new ArrayList();
      if (asActionSheet)
      {
        ActionSheetBuilder sheetBuilder = new ActionSheetBuilder(context);
        sheetBuilder.setMenuCreator(new TitledMenuCreator(title, labels, labelIds, footer));
        sheetBuilder.setOnItemSelectedListener(new MenuItemSelectAdapter(callback));
        sheetBuilder.setOnCancelListener(null);
        dialog = sheetBuilder.create();
        attachDialog(context, dialog);
      }
      else
      {
        ListDialogBuilder listBuilder = new ListDialogBuilder(context);
        listBuilder.setMenuCreator(new TitledMenuCreatorAlt(title, labels, labelIds, footer));
        listBuilder.setOnItemSelectedListener(new MenuItemSelectAdapterAlt(callback));
        listBuilder.setOnCancelListener(null);
        listBuilder.show();
      }
    }
    return dialog;
  }

  /**
   * Delegates to showConfirm, so its single button only cancels the dialog.
   */
  public static MMAlertDialog showAlert(Context context, String message, String title)
  {
    return showConfirm(context, message, title);
  }

  /**
   * Single-button alert that makes no setCancelable call. cancelListener runs when the dialog is
   * cancelled.
   */
  public static MMAlertDialog showAlertWithCancel(Context context, String message, String title, DialogInterface.OnClickListener positiveListener, DialogInterface.OnCancelListener cancelListener)
  {
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      return null;
    MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
    builder.setTitle(title);
    builder.setMessage(message);
    builder.setPositiveButton(ResourceIds3.positiveButtonText, positiveListener);
    builder.setOnCancelListener(cancelListener);
    MMAlertDialog dialog = builder.create();
    dialog.show();
    attachDialog(context, dialog);
    return dialog;
  }

  /**
   * Cancelable alert whose one button calls cancel() on the dialog through CancelOnClickListener.
   * Pressing it therefore closes the dialog the same way a cancel does, and no separate click
   * callback exists.
   */
  public static MMAlertDialog showConfirm(Context context, String message, String title)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      builder.setTitle(title);
      builder.setMessage(message);
      builder.setCancelable(true);
      builder.setPositiveButton(ResourceIds3.positiveButtonText, new CancelOnClickListener());
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }

  /**
   * Both button labels are caller-supplied strings, and no cancelable setting is made, unlike
   * showFourTextAlertEx.
   */
  public static MMAlertDialog showFourTextAlert(Context context, String message, String title, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      builder.setTitle(title);
      builder.setMessage(message);
      builder.setPositiveButtonText(positiveText, positiveListener);
      builder.setNegativeButtonText(negativeText, negativeListener);
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }

  /**
   * Same as showFourTextAlert plus an explicit cancelable flag.
   */
  public static MMAlertDialog showFourTextAlertEx(Context context, boolean cancelable, String message, String title, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      builder.setTitle(title);
      builder.setMessage(message);
      builder.setPositiveButtonText(positiveText, positiveListener);
      builder.setNegativeButtonText(negativeText, negativeListener);
      builder.setCancelable(cancelable);
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }

  /**
   * Progress dialog with style 0. The caller's flag decides whether it can be cancelled.
   */
  public static LoadingDialog showProgress(Context context, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
  {
    return showProgressInternal(context, 0, message, cancelable, cancelListener);
  }

  /**
   * Always cancelable and uses style 2.
   */
  public static LoadingDialog showProgressDefault(Context context, String message, DialogInterface.OnCancelListener cancelListener)
  {
    return showProgressInternal(context, 2, message, true, cancelListener);
  }

  /**
   * Shared progress path: DialogUtils.prepare runs before the dialog is created, and the caller's
   * cancel listener is wrapped in ActivityCancelListener. Unlike the alert helpers, this path has
   * no finishing-Activity check.
   */
  private static LoadingDialog showProgressInternal(Context context, int style, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
  {
    DialogUtils.prepare(true, null);
    // The loading dialog comes from LoadingDialog.create, and this method makes no show() call of
    // its own.
    LoadingDialog dialog = LoadingDialog.create(context, message, cancelable, style, new ActivityCancelListener(cancelListener));
    attachDialog(context, dialog);
    return dialog;
  }

  /**
   * Defaults to cancelable.
   */
  public static MMAlertDialog showResAlert(Context context, int messageId, int titleId, DialogInterface.OnClickListener positiveListener)
  {
    return showResAlertEx(context, messageId, titleId, true, positiveListener);
  }

  /**
   * Resource-based single-button alert with an explicit cancelable flag.
   */
  public static MMAlertDialog showResAlertEx(Context context, int messageId, int titleId, boolean cancelable, DialogInterface.OnClickListener positiveListener)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      // A titleId of zero or below leaves the title unset, while the message id is always applied.
      if (titleId > 0)
        builder.setTitleRes(titleId);
      builder.setMessageRes(messageId);
      builder.setPositiveButton(ResourceIds3.positiveButtonText, positiveListener);
      builder.setCancelable(cancelable);
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }

  /**
   * Both ids are resolved through context.getString before showConfirm runs its finishing check,
   * so each must name an existing string resource.
   */
  public static MMAlertDialog showResConfirm(Context context, int messageId, int titleId)
  {
    return showConfirm(context, context.getString(messageId), context.getString(titleId));
  }

  /**
   * Both button labels come from resource ids, and only a titleId of exactly 0 skips the title.
   */
  public static MMAlertDialog showResIdsAlert(Context context, int messageId, int titleId, int positiveTextId, int negativeTextId, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      if (titleId != 0)
        builder.setTitleRes(titleId);
      builder.setMessageRes(messageId);
      builder.setPositiveButton(positiveTextId, positiveListener);
      builder.setNegativeButton(negativeTextId, negativeListener);
      // Cancelling calls negativeListener with which 0 through CancelClickForwarder, so that
      // listener also handles closing without a button. A null negativeListener makes cancel a
      // no-op.
      builder.setOnCancelListener(new CancelClickForwarder(negativeListener));
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }

  /**
   * Both ids are resolved before the finishing check in showTwoButtonAlert.
   */
  public static MMAlertDialog showResTwoButtonAlert(Context context, int messageId, int titleId, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
  {
    return showTwoButtonAlert(context, context.getString(messageId), context.getString(titleId), positiveListener, negativeListener);
  }

  /**
   * Same as showResTwoButtonAlert but with cancelable set to false.
   */
  public static MMAlertDialog showResTwoButtonAlertNoCancel(Context context, int messageId, int titleId, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
  {
    return showTwoButtonAlertEx(context, context.getString(messageId), context.getString(titleId), false, positiveListener, negativeListener);
  }

  /**
   * Defaults to cancelable.
   */
  public static MMAlertDialog showTextAlert(Context context, String message, String title, DialogInterface.OnClickListener positiveListener)
  {
    return showTextAlertEx(context, message, title, true, positiveListener);
  }

  /**
   * Single button with the standard positive label and an explicit cancelable flag.
   */
  public static MMAlertDialog showTextAlertEx(Context context, String message, String title, boolean cancelable, DialogInterface.OnClickListener positiveListener)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      builder.setTitle(title);
      builder.setMessage(message);
      builder.setPositiveButton(ResourceIds3.positiveButtonText, positiveListener);
      builder.setCancelable(cancelable);
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }

  /**
   * Defaults to cancelable, and buttonText labels the single button.
   */
  public static MMAlertDialog showTextAlertWithButton(Context context, String message, String title, String buttonText, DialogInterface.OnClickListener positiveListener)
  {
    return showTextAlertWithButtonEx(context, message, title, buttonText, true, positiveListener);
  }

  public static MMAlertDialog showTextAlertWithButtonEx(Context context, String message, String title, String buttonText, boolean cancelable, DialogInterface.OnClickListener positiveListener)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      builder.setTitle(title);
      builder.setMessage(message);
      builder.setPositiveButtonText(buttonText, positiveListener);
      builder.setCancelable(cancelable);
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }

  /**
   * Uses the standard positive and negative labels from ResourceIds3 and makes no setCancelable
   * call.
   */
  public static MMAlertDialog showTwoButtonAlert(Context context, String message, String title, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      builder.setTitle(title);
      builder.setMessage(message);
      builder.setPositiveButton(ResourceIds3.positiveButtonText, positiveListener);
      builder.setNegativeButton(ResourceIds3.negativeButtonText, negativeListener);
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }

  /**
   * Same as showTwoButtonAlert plus an explicit cancelable flag.
   */
  public static MMAlertDialog showTwoButtonAlertEx(Context context, String message, String title, boolean cancelable, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      builder.setTitle(title);
      builder.setMessage(message);
      builder.setPositiveButton(ResourceIds3.positiveButtonText, positiveListener);
      builder.setNegativeButton(ResourceIds3.negativeButtonText, negativeListener);
      builder.setCancelable(cancelable);
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }

  /**
   * Icon-and-text alert. Title and message are set to null, leaving the icon text and icon as the
   * content above the single button.
   */
  public static MMAlertDialog showToastDialog(Context context, String text, Drawable icon, DialogInterface.OnClickListener positiveListener)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      builder.setTitle(null);
      builder.setMessage(null);
      builder.setIconText(text);
      builder.setIcon(icon);
      builder.setPositiveButton(ResourceIds3.positiveButtonText, positiveListener);
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }

  /**
   * Uses duration 0, which is Toast.LENGTH_SHORT. No finishing check applies. The toast is
   * returned so the caller can cancel it early.
   */
  public static Toast showToast(Context context, String text)
  {
    Toast toast = Toast.makeText(context, text, 0);
    toast.show();
    return toast;
  }

  /**
   * A custom view replaces the message, with one standard button.
   */
  public static MMAlertDialog showViewAlert(Context context, String title, View view, DialogInterface.OnClickListener positiveListener)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      builder.setTitle(title);
      builder.setView(view);
      builder.setPositiveButton(ResourceIds3.positiveButtonText, positiveListener);
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }

  /**
   * Defaults to cancelable.
   */
  public static MMAlertDialog showViewAlertTwo(Context context, String title, View view, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
  {
    return showViewAlertTwoEx(context, true, title, view, positiveText, negativeText, positiveListener, negativeListener);
  }

  /**
   * View-based alert with caller-labelled buttons and an explicit cancelable flag.
   */
  public static MMAlertDialog showViewAlertTwoEx(Context context, boolean cancelable, String title, View view, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      builder.setTitle(title);
      builder.setView(view);
      builder.setPositiveButtonText(positiveText, positiveListener);
      builder.setNegativeButtonText(negativeText, negativeListener);
      builder.setCancelable(cancelable);
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }

  /**
   * Single button labelled by buttonText, with no setCancelable call.
   */
  public static MMAlertDialog showViewAlertWithTitle(Context context, String title, String buttonText, View view, DialogInterface.OnClickListener positiveListener)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      builder.setTitle(title);
      builder.setView(view);
      builder.setPositiveButtonText(buttonText, positiveListener);
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }

  /**
   * The message is cleared so the custom view is the body.
   */
  public static MMAlertDialog showViewTwoButtonAlert(Context context, String title, View view, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      builder.setTitle(title);
      builder.setMessage(null);
      builder.setView(view);
      builder.setPositiveButton(ResourceIds3.positiveButtonText, positiveListener);
      builder.setNegativeButton(ResourceIds3.negativeButtonText, negativeListener);
      // Cancelling calls negativeListener with which 0 through DismissClickForwarder. This is the
      // same forwarding showResIdsAlert does with CancelClickForwarder.
      builder.setOnCancelListener(new DismissClickForwarder(negativeListener));
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }

  /**
   * The web layout is inflated before the finishing check inside showViewAlertTwo, so it is built
   * even when no dialog results. The negative button gets no listener, and the dialog is
   * cancelable.
   */
  public static MMAlertDialog showWebDialog(Context context, String title, String url, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener)
  {
    View layout = View.inflate(context, ResourceIds2.webDialogLayout, null);
    MMAlertDialog dialog = showViewAlertTwo(context, title, layout, positiveText, negativeText, positiveListener, null);
    // no dialog is created while the activity is finishing
    if (dialog == null)
      return null;
    // The dismiss listener is set and the URL starts loading only once a dialog exists. The
    // WebView is found inside the inflated layout, not the dialog.
    dialog.setOnDismissListener(new WebDialogDismissListener(null));
    ((WebView)layout.findViewById(ResourceIds.webView)).loadUrl(url);
    attachDialog(context, dialog);
    return dialog;
  }

  /**
   * Action sheet with no footer and no cancel listener.
   */
  public static Dialog showChoiceDialog(Context context, String title, String[] options, ItemClickCallback callback)
  {
    return buildChoiceDialog(context, title, options, null, true, callback, null);
  }

  /**
   * Action sheet with an optional footer entry and a cancel listener.
   */
  public static Dialog showChoiceDialogCancel(Context context, String title, String[] options, String footer, ItemClickCallback callback, DialogInterface.OnCancelListener cancelListener)
  {
    return buildChoiceDialog(context, title, options, footer, true, callback, cancelListener);
  }

  public static Dialog showChoiceDialogFooter(Context context, String title, String[] options, String footer, ItemClickCallback callback)
  {
    return buildChoiceDialog(context, title, options, footer, true, callback, null);
  }

  /**
   * The only choice helper that can select list mode, in which it returns null.
   */
  public static Dialog showChoiceDialogFooterEx(Context context, String title, String[] options, String footer, boolean asActionSheet, ItemClickCallback callback)
  {
    return buildChoiceDialog(context, title, options, footer, asActionSheet, callback, null);
  }

  /**
   * Action-sheet menu in which labelIds supplies each item's id and the footer gets -1.
   */
  public static Dialog showMenuDialog(Context context, String title, List labels, List labelIds, String footer, MenuItemSelectCallback callback)
  {
    return buildMenuDialog(context, title, labels, labelIds, footer, true, callback);
  }

  /**
   * Can select list mode, in which null is returned.
   */
  public static Dialog showMenuDialogEx(Context context, String title, List labels, List labelIds, String footer, boolean asActionSheet, MenuItemSelectCallback callback)
  {
    return buildMenuDialog(context, title, labels, labelIds, footer, asActionSheet, callback);
  }

  /**
   * Action-sheet menu without a footer, so labels must be non-empty for anything to show.
   */
  public static Dialog showMenuDialogNoFooter(Context context, String title, List labels, List labelIds, MenuItemSelectCallback callback)
  {
    return buildMenuDialog(context, title, labels, labelIds, null, true, callback);
  }

  /**
   * Text input dialog that is not cancelable, so back does not close it. The negative button has
   * no listener. The positive button is handled by InputConfirmListener, which closes the dialog
   * only when the callback accepts the trimmed text.
   */
  public static MMAlertDialog showInputDialog(Context context, String title, String initialText, String description, InputConfirmCallback callback)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      builder.setCancelable(false);
      builder.prepareInputLayout();
      builder.setNegativeButton(ResourceIds3.negativeButtonText, null);
      builder.setTitle(title);
      View layout = View.inflate(context, ResourceIds2.inputDialogLayout, null);
      EditText input = (EditText)layout.findViewById(ResourceIds.inputEdit);
      // Initial text is added to the field only when non-empty.
      if (!StringUtil.isNullOrEmpty(initialText))
        input.append(initialText);
      TextView descriptionView = (TextView)layout.findViewById(ResourceIds.descriptionText);
      // The description row is hidden when there is no description.
      if (StringUtil.isNullOrEmpty(description))
        descriptionView.setVisibility(View.GONE);
      else
        descriptionView.setText(description);
      // The false flag, together with InputConfirmListener's own dismiss call, leaves closing to
      // the callback's answer.
      builder.setPositiveButtonAutoDismiss(ResourceIds3.positiveButtonText, false, new InputConfirmListener(callback, input));
      builder.setView(layout);
      dialog = builder.create();
      dialog.show();
      attachDialog(context, dialog);
      // Posting defers showKeyboard until the layout's message queue runs it, after show(). The
      // instanceof test guards the cast inside ActivityUiRunnable.
      if ((context instanceof MMActivity))
        layout.post(new ActivityUiRunnable(context));
    }
    return dialog;
  }

  /**
   * Single-choice dialog with one row per label, the row at selectedIndex marked by the selected
   * indicator. An out-of-range index marks no row. labels must not be null, because isEmpty() is
   * called on it directly. The dialog is not cancelable, and its negative button has no listener.
   */
  public static MMAlertDialog showSwitchDialog(Context context, String title, List labels, int selectedIndex, String description, SwitchItemCallback callback)
  {
    MMAlertDialog dialog;
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
      dialog = null;
    else if (labels.isEmpty())
    {
      Log.w("!32@/B4Tb64lLpK6ZJSQRdrgGEFdUYhqDjxF", "show switch alert fail");
      dialog = null;
    }
    else
    {
      MMAlertDialogBuilder builder = new MMAlertDialogBuilder(context);
      builder.setCancelable(false);
      builder.setNegativeButton(ResourceIds3.negativeButtonText, null);
      builder.setTitle(title);
      View layout = View.inflate(context, ResourceIds2.switchDialogLayout, null);
      TextView descriptionView = (TextView)layout.findViewById(ResourceIds.descriptionText);
      if (StringUtil.isNullOrEmpty(description))
        descriptionView.setVisibility(View.GONE);
      else
        descriptionView.setText(description);
      LinearLayout itemContainer = (LinearLayout)layout.findViewById(ResourceIds.itemContainer);
      // The loop runs from the last label down and inserts each row at index 1. Rows therefore end
      // up in label order after whatever child sits at index 0. For [A, B, C], C goes in first,
      // then B and A are each placed before it, giving [first child, A, B, C].
      for (int i = -1 + labels.size(); i >= 0; i--)
      {
        TextView item = (TextView)View.inflate(context, ResourceIds2.switchItemLayout, null);
        item.setText((CharSequence)labels.get(i));
        if (i == selectedIndex)
          item.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.selectedIndicator, 0);
        // The last label's row ends up at the bottom, so only that row gets the last-item
        // background and equal padding on all sides.
        if (i == -1 + labels.size())
        {
          int padding = context.getResources().getDimensionPixelSize(ResDimen.itemPadding);
          item.setBackgroundResource(DrawableIds.lastItemBackground);
          item.setPadding(padding, padding, padding, padding);
        }
        // The tag carries the row's label index for SwitchItemClickListener to read.
        item.setTag(Integer.valueOf(i));
        itemContainer.addView(item, 1);
        // Each row's listener receives the container and the callback, not the dialog.
        item.setOnClickListener(new SwitchItemClickListener(itemContainer, callback));
      }
      builder.setView(layout);
      dialog = builder.create();
      // The container's tag holds the created dialog and is set before show().
      itemContainer.setTag(dialog);
      dialog.show();
      attachDialog(context, dialog);
    }
    return dialog;
  }
}
