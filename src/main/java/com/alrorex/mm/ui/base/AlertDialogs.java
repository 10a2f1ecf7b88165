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
   * Only an MMActivity is given the dialog; any other Context is left without a record of it.
   */
  public static void attachDialog(Context paramContext, Dialog paramDialog) {
    if ((paramContext instanceof MMActivity))
      ((MMActivity)paramContext).addDialog(paramDialog);
  }

  @Deprecated
  private static Dialog buildChoiceDialog(Context paramContext, String paramString1, String[] paramArrayOfString, String paramString2, boolean paramBoolean, ItemClickCallback paramItemClickCallback, DialogInterface.OnCancelListener paramOnCancelListener)
  {
    Dialog localDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localDialog = null;
    else if (((paramArrayOfString != null) && (paramArrayOfString.length != 0)) || (!StringUtil.isNullOrEmpty(paramString2)))
    {
      // The footer goes after the options, so its item id is the option count: three options plus
      // a footer give the footer id 3.
      ArrayList localArrayList = new ArrayList();
      if ((paramArrayOfString != null) && (paramArrayOfString.length > 0))
        Collections.addAll(localArrayList, paramArrayOfString);
      if (!StringUtil.isNullOrEmpty(paramString2))
        localArrayList.add(paramString2);
      // True builds an action sheet and returns it; false shows a list dialog straight away.
      if (paramBoolean)
      {
        ActionSheetBuilder localActionSheetBuilder = new ActionSheetBuilder(paramContext);
        localActionSheetBuilder.setMenuCreator(new PlainMenuCreator(paramString1, localArrayList));
        localActionSheetBuilder.setOnItemSelectedListener(new SingleItemSelectAdapter(paramItemClickCallback));
        localActionSheetBuilder.setOnCancelListener(paramOnCancelListener);
        localDialog = localActionSheetBuilder.create();
        attachDialog(paramContext, localDialog);
      }
      else
      {
        ListDialogBuilder localListDialogBuilder = new ListDialogBuilder(paramContext);
        localListDialogBuilder.setMenuCreator(new PlainMenuCreatorAlt(paramString1, localArrayList));
        localListDialogBuilder.setOnItemSelectedListener(new SingleItemSelectAdapterAlt(paramItemClickCallback));
        localListDialogBuilder.setOnCancelListener(paramOnCancelListener);
        localListDialogBuilder.show();
        localDialog = null;
      }
    }
    else
      localDialog = null;
    return localDialog;
  }

  @Deprecated
  private static Dialog buildMenuDialog(Context paramContext, String paramString1, List paramList1, List paramList2, String paramString2, boolean paramBoolean, MenuItemSelectCallback paramMenuItemSelectCallback)
  {
    Dialog localDialog = null;
    if (((paramList1 != null) && (paramList1.size() != 0)) || (!StringUtil.isNullOrEmpty(paramString2)))
    {
      // A null label list is allowed only when a footer is given; it becomes empty so the footer
      // is the sole item.
      if (paramList1 == null)
        paramList1 = new ArrayList();
      if (paramBoolean)
      {
        ActionSheetBuilder localActionSheetBuilder = new ActionSheetBuilder(paramContext);
        localActionSheetBuilder.setMenuCreator(new TitledMenuCreator(paramString1, paramList1, paramList2, paramString2));
        localActionSheetBuilder.setOnItemSelectedListener(new MenuItemSelectAdapter(paramMenuItemSelectCallback));
        // No cancel listener can be passed in here, so a cancel reaches no caller code.
        localActionSheetBuilder.setOnCancelListener(null);
        localDialog = localActionSheetBuilder.create();
        attachDialog(paramContext, localDialog);
      }
      else
      {
        ListDialogBuilder localListDialogBuilder = new ListDialogBuilder(paramContext);
        localListDialogBuilder.setMenuCreator(new TitledMenuCreatorAlt(paramString1, paramList1, paramList2, paramString2));
        localListDialogBuilder.setOnItemSelectedListener(new MenuItemSelectAdapterAlt(paramMenuItemSelectCallback));
        localListDialogBuilder.setOnCancelListener(null);
        localListDialogBuilder.show();
      }
    }
    // Null when there are no labels and no footer, and always in list mode.
    return localDialog;
  }

  /**
   * Note the argument order, message then title, which every text helper in this class shares.
   */
  public static MMAlertDialog showAlert(Context paramContext, String paramString1, String paramString2)
  {
    return showConfirm(paramContext, paramString1, paramString2);
  }

  public static MMAlertDialog showAlertWithCancel(Context paramContext, String paramString1, String paramString2, DialogInterface.OnClickListener paramOnClickListener, DialogInterface.OnCancelListener paramOnCancelListener)
  {
    // Each builder refuses to show a window for an Activity that is finishing, and returns null,
    // so callers must check for null.
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      return null;
    MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
    localMMAlertDialogBuilder.setTitle(paramString2);
    localMMAlertDialogBuilder.setMessage(paramString1);
    localMMAlertDialogBuilder.setPositiveButton(ResourceIds3.positiveButtonText, paramOnClickListener);
    localMMAlertDialogBuilder.setOnCancelListener(paramOnCancelListener);
    MMAlertDialog localMMAlertDialog = localMMAlertDialogBuilder.create();
    // The dialog is shown before it is attached, so an MMActivity only ever records dialogs that
    // were shown.
    localMMAlertDialog.show();
    attachDialog(paramContext, localMMAlertDialog);
    return localMMAlertDialog;
  }

  public static MMAlertDialog showConfirm(Context paramContext, String paramString1, String paramString2)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      localMMAlertDialogBuilder.setTitle(paramString2);
      localMMAlertDialogBuilder.setMessage(paramString1);
      localMMAlertDialogBuilder.setCancelable(true);
      // The only button cancels rather than dismisses, so the dialog closes the same way as by
      // back or touch.
      localMMAlertDialogBuilder.setPositiveButton(ResourceIds3.positiveButtonText, new CancelOnClickListener());
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }

  /**
   * The button texts come in as strings, third for positive and fourth for negative. Cancelable
   * keeps the builder default.
   */
  public static MMAlertDialog showFourTextAlert(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      localMMAlertDialogBuilder.setTitle(paramString2);
      localMMAlertDialogBuilder.setMessage(paramString1);
      localMMAlertDialogBuilder.setPositiveButtonText(paramString3, paramOnClickListener1);
      localMMAlertDialogBuilder.setNegativeButtonText(paramString4, paramOnClickListener2);
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }

  public static MMAlertDialog showFourTextAlertEx(Context paramContext, boolean paramBoolean, String paramString1, String paramString2, String paramString3, String paramString4, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      localMMAlertDialogBuilder.setTitle(paramString2);
      localMMAlertDialogBuilder.setMessage(paramString1);
      localMMAlertDialogBuilder.setPositiveButtonText(paramString3, paramOnClickListener1);
      localMMAlertDialogBuilder.setNegativeButtonText(paramString4, paramOnClickListener2);
      // The boolean is the only difference from showFourTextAlert.
      localMMAlertDialogBuilder.setCancelable(paramBoolean);
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }

  public static LoadingDialog showProgress(Context paramContext, String paramString, boolean paramBoolean, DialogInterface.OnCancelListener paramOnCancelListener)
  {
    // Uses style value 0 and lets the caller choose whether the dialog is cancelable.
    return showProgressInternal(paramContext, 0, paramString, paramBoolean, paramOnCancelListener);
  }

  public static LoadingDialog showProgressDefault(Context paramContext, String paramString, DialogInterface.OnCancelListener paramOnCancelListener)
  {
    // Uses style value 2 and is always cancelable.
    return showProgressInternal(paramContext, 2, paramString, true, paramOnCancelListener);
  }

  private static LoadingDialog showProgressInternal(Context paramContext, int paramInt, String paramString, boolean paramBoolean, DialogInterface.OnCancelListener paramOnCancelListener)
  {
    // This runs before the dialog is created. There is no finishing check on this path.
    DialogUtils.prepare(true, null);
    // The caller's cancel listener is wrapped, not passed directly.
    LoadingDialog localLoadingDialog = LoadingDialog.create(paramContext, paramString, paramBoolean, paramInt, new ActivityCancelListener(paramOnCancelListener));
    attachDialog(paramContext, localLoadingDialog);
    return localLoadingDialog;
  }

  /**
   * Message id comes first, then title id. The dialog is always cancelable.
   */
  public static MMAlertDialog showResAlert(Context paramContext, int paramInt1, int paramInt2, DialogInterface.OnClickListener paramOnClickListener)
  {
    return showResAlertEx(paramContext, paramInt1, paramInt2, true, paramOnClickListener);
  }

  public static MMAlertDialog showResAlertEx(Context paramContext, int paramInt1, int paramInt2, boolean paramBoolean, DialogInterface.OnClickListener paramOnClickListener)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      // A title id of zero or below leaves the dialog without a title.
      if (paramInt2 > 0)
        localMMAlertDialogBuilder.setTitleRes(paramInt2);
      localMMAlertDialogBuilder.setMessageRes(paramInt1);
      localMMAlertDialogBuilder.setPositiveButton(ResourceIds3.positiveButtonText, paramOnClickListener);
      localMMAlertDialogBuilder.setCancelable(paramBoolean);
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }

  public static MMAlertDialog showResConfirm(Context paramContext, int paramInt1, int paramInt2)
  {
    // Both ids are resolved before anything else, so each must be a real string resource,
    // including the title.
    return showConfirm(paramContext, paramContext.getString(paramInt1), paramContext.getString(paramInt2));
  }

  public static MMAlertDialog showResIdsAlert(Context paramContext, int paramInt1, int paramInt2, int paramInt3, int paramInt4, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      // Here only zero skips the title, unlike showResAlertEx, which also skips negative ids.
      if (paramInt2 != 0)
        localMMAlertDialogBuilder.setTitleRes(paramInt2);
      localMMAlertDialogBuilder.setMessageRes(paramInt1);
      localMMAlertDialogBuilder.setPositiveButton(paramInt3, paramOnClickListener1);
      localMMAlertDialogBuilder.setNegativeButton(paramInt4, paramOnClickListener2);
      // A cancel is passed to the negative listener with which = 0, not the negative button
      // constant, so that listener cannot tell a cancel from a tap by that value.
      localMMAlertDialogBuilder.setOnCancelListener(new CancelClickForwarder(paramOnClickListener2));
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }

  public static MMAlertDialog showResTwoButtonAlert(Context paramContext, int paramInt1, int paramInt2, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
  {
    return showTwoButtonAlert(paramContext, paramContext.getString(paramInt1), paramContext.getString(paramInt2), paramOnClickListener1, paramOnClickListener2);
  }

  /**
   * Same as showResTwoButtonAlert except that back or touch outside cannot cancel it.
   */
  public static MMAlertDialog showResTwoButtonAlertNoCancel(Context paramContext, int paramInt1, int paramInt2, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
  {
    return showTwoButtonAlertEx(paramContext, paramContext.getString(paramInt1), paramContext.getString(paramInt2), false, paramOnClickListener1, paramOnClickListener2);
  }

  /**
   * Always cancelable. The positive button uses the shared default text.
   */
  public static MMAlertDialog showTextAlert(Context paramContext, String paramString1, String paramString2, DialogInterface.OnClickListener paramOnClickListener)
  {
    return showTextAlertEx(paramContext, paramString1, paramString2, true, paramOnClickListener);
  }

  public static MMAlertDialog showTextAlertEx(Context paramContext, String paramString1, String paramString2, boolean paramBoolean, DialogInterface.OnClickListener paramOnClickListener)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      localMMAlertDialogBuilder.setTitle(paramString2);
      localMMAlertDialogBuilder.setMessage(paramString1);
      localMMAlertDialogBuilder.setPositiveButton(ResourceIds3.positiveButtonText, paramOnClickListener);
      localMMAlertDialogBuilder.setCancelable(paramBoolean);
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }

  public static MMAlertDialog showTextAlertWithButton(Context paramContext, String paramString1, String paramString2, String paramString3, DialogInterface.OnClickListener paramOnClickListener)
  {
    return showTextAlertWithButtonEx(paramContext, paramString1, paramString2, paramString3, true, paramOnClickListener);
  }

  /**
   * The button shows the caller's text, given third, instead of the shared default.
   */
  public static MMAlertDialog showTextAlertWithButtonEx(Context paramContext, String paramString1, String paramString2, String paramString3, boolean paramBoolean, DialogInterface.OnClickListener paramOnClickListener)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      localMMAlertDialogBuilder.setTitle(paramString2);
      localMMAlertDialogBuilder.setMessage(paramString1);
      localMMAlertDialogBuilder.setPositiveButtonText(paramString3, paramOnClickListener);
      localMMAlertDialogBuilder.setCancelable(paramBoolean);
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }

  /**
   * The cancelable flag keeps the builder default. A cancel reaches neither listener.
   */
  public static MMAlertDialog showTwoButtonAlert(Context paramContext, String paramString1, String paramString2, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      localMMAlertDialogBuilder.setTitle(paramString2);
      localMMAlertDialogBuilder.setMessage(paramString1);
      localMMAlertDialogBuilder.setPositiveButton(ResourceIds3.positiveButtonText, paramOnClickListener1);
      localMMAlertDialogBuilder.setNegativeButton(ResourceIds3.negativeButtonText, paramOnClickListener2);
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }

  public static MMAlertDialog showTwoButtonAlertEx(Context paramContext, String paramString1, String paramString2, boolean paramBoolean, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      localMMAlertDialogBuilder.setTitle(paramString2);
      localMMAlertDialogBuilder.setMessage(paramString1);
      localMMAlertDialogBuilder.setPositiveButton(ResourceIds3.positiveButtonText, paramOnClickListener1);
      localMMAlertDialogBuilder.setNegativeButton(ResourceIds3.negativeButtonText, paramOnClickListener2);
      localMMAlertDialogBuilder.setCancelable(paramBoolean);
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }

  /**
   * Title and message are cleared so only the icon and the text beside it show.
   */
  public static MMAlertDialog showToastDialog(Context paramContext, String paramString, Drawable paramDrawable, DialogInterface.OnClickListener paramOnClickListener)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      localMMAlertDialogBuilder.setTitle(null);
      localMMAlertDialogBuilder.setMessage(null);
      localMMAlertDialogBuilder.setIconText(paramString);
      localMMAlertDialogBuilder.setIcon(paramDrawable);
      localMMAlertDialogBuilder.setPositiveButton(ResourceIds3.positiveButtonText, paramOnClickListener);
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }

  public static Toast showToast(Context paramContext, String paramString)
  {
    // Duration 0 is Toast.LENGTH_SHORT. The Activity finishing state is not checked for toasts.
    Toast localToast = Toast.makeText(paramContext, paramString, 0);
    localToast.show();
    return localToast;
  }

  /**
   * The view replaces the message. Only a title is set as text.
   */
  public static MMAlertDialog showViewAlert(Context paramContext, String paramString, View paramView, DialogInterface.OnClickListener paramOnClickListener)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      localMMAlertDialogBuilder.setTitle(paramString);
      localMMAlertDialogBuilder.setView(paramView);
      localMMAlertDialogBuilder.setPositiveButton(ResourceIds3.positiveButtonText, paramOnClickListener);
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }

  public static MMAlertDialog showViewAlertTwo(Context paramContext, String paramString1, View paramView, String paramString2, String paramString3, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
  {
    // Always cancelable. The strings after the view are the positive and negative button texts.
    return showViewAlertTwoEx(paramContext, true, paramString1, paramView, paramString2, paramString3, paramOnClickListener1, paramOnClickListener2);
  }

  /**
   * The boolean comes second here, ahead of the title.
   */
  public static MMAlertDialog showViewAlertTwoEx(Context paramContext, boolean paramBoolean, String paramString1, View paramView, String paramString2, String paramString3, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      localMMAlertDialogBuilder.setTitle(paramString1);
      localMMAlertDialogBuilder.setView(paramView);
      localMMAlertDialogBuilder.setPositiveButtonText(paramString2, paramOnClickListener1);
      localMMAlertDialogBuilder.setNegativeButtonText(paramString3, paramOnClickListener2);
      localMMAlertDialogBuilder.setCancelable(paramBoolean);
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }

  /**
   * The second string is the positive button text, not a message.
   */
  public static MMAlertDialog showViewAlertWithTitle(Context paramContext, String paramString1, String paramString2, View paramView, DialogInterface.OnClickListener paramOnClickListener)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      localMMAlertDialogBuilder.setTitle(paramString1);
      localMMAlertDialogBuilder.setView(paramView);
      localMMAlertDialogBuilder.setPositiveButtonText(paramString2, paramOnClickListener);
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }

  /**
   * The message is cleared so only the caller's view fills the body.
   */
  public static MMAlertDialog showViewTwoButtonAlert(Context paramContext, String paramString, View paramView, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      localMMAlertDialogBuilder.setTitle(paramString);
      localMMAlertDialogBuilder.setMessage(null);
      localMMAlertDialogBuilder.setView(paramView);
      localMMAlertDialogBuilder.setPositiveButton(ResourceIds3.positiveButtonText, paramOnClickListener1);
      localMMAlertDialogBuilder.setNegativeButton(ResourceIds3.negativeButtonText, paramOnClickListener2);
      // Despite the name, this forwarder handles cancel and calls the negative listener with which
      // = 0.
      localMMAlertDialogBuilder.setOnCancelListener(new DismissClickForwarder(paramOnClickListener2));
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }

  /**
   * Second string is the URL, third and fourth are the button texts. Only the positive button gets
   * a listener.
   */
  public static MMAlertDialog showWebDialog(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, DialogInterface.OnClickListener paramOnClickListener)
  {
    View localView = View.inflate(paramContext, ResourceIds2.webDialogLayout, null);
    MMAlertDialog localMMAlertDialog = showViewAlertTwo(paramContext, paramString1, localView, paramString3, paramString4, paramOnClickListener, null);
    // no dialog is created while the activity is finishing
    if (localMMAlertDialog == null)
      return null;
    // This replaces any dismiss listener set while the dialog was built.
    localMMAlertDialog.setOnDismissListener(new WebDialogDismissListener(null));
    ((WebView)localView.findViewById(ResourceIds.webView)).loadUrl(paramString2);
    attachDialog(paramContext, localMMAlertDialog);
    return localMMAlertDialog;
  }

  public static Dialog showChoiceDialog(Context paramContext, String paramString, String[] paramArrayOfString, ItemClickCallback paramItemClickCallback)
  {
    return buildChoiceDialog(paramContext, paramString, paramArrayOfString, null, true, paramItemClickCallback, null);
  }

  public static Dialog showChoiceDialogCancel(Context paramContext, String paramString1, String[] paramArrayOfString, String paramString2, ItemClickCallback paramItemClickCallback, DialogInterface.OnCancelListener paramOnCancelListener)
  {
    return buildChoiceDialog(paramContext, paramString1, paramArrayOfString, paramString2, true, paramItemClickCallback, paramOnCancelListener);
  }

  public static Dialog showChoiceDialogFooter(Context paramContext, String paramString1, String[] paramArrayOfString, String paramString2, ItemClickCallback paramItemClickCallback)
  {
    return buildChoiceDialog(paramContext, paramString1, paramArrayOfString, paramString2, true, paramItemClickCallback, null);
  }

  public static Dialog showChoiceDialogFooterEx(Context paramContext, String paramString1, String[] paramArrayOfString, String paramString2, boolean paramBoolean, ItemClickCallback paramItemClickCallback)
  {
    return buildChoiceDialog(paramContext, paramString1, paramArrayOfString, paramString2, paramBoolean, paramItemClickCallback, null);
  }

  public static Dialog showMenuDialog(Context paramContext, String paramString1, List paramList1, List paramList2, String paramString2, MenuItemSelectCallback paramMenuItemSelectCallback)
  {
    return buildMenuDialog(paramContext, paramString1, paramList1, paramList2, paramString2, true, paramMenuItemSelectCallback);
  }

  public static Dialog showMenuDialogEx(Context paramContext, String paramString1, List paramList1, List paramList2, String paramString2, boolean paramBoolean, MenuItemSelectCallback paramMenuItemSelectCallback)
  {
    return buildMenuDialog(paramContext, paramString1, paramList1, paramList2, paramString2, paramBoolean, paramMenuItemSelectCallback);
  }

  public static Dialog showMenuDialogNoFooter(Context paramContext, String paramString, List paramList1, List paramList2, MenuItemSelectCallback paramMenuItemSelectCallback)
  {
    return buildMenuDialog(paramContext, paramString, paramList1, paramList2, null, true, paramMenuItemSelectCallback);
  }

  /**
   * Strings are title, initial input text and optional description, in that order.
   */
  public static MMAlertDialog showInputDialog(Context paramContext, String paramString1, String paramString2, String paramString3, InputConfirmCallback paramInputConfirmCallback)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      // Back and outside taps cannot close it, so only the two buttons end it.
      localMMAlertDialogBuilder.setCancelable(false);
      localMMAlertDialogBuilder.prepareInputLayout();
      // The negative button only closes the dialog; the callback is never told about it.
      localMMAlertDialogBuilder.setNegativeButton(ResourceIds3.negativeButtonText, null);
      localMMAlertDialogBuilder.setTitle(paramString1);
      View localView = View.inflate(paramContext, ResourceIds2.inputDialogLayout, null);
      EditText localEditText = (EditText)localView.findViewById(ResourceIds.inputEdit);
      // Empty or null initial text leaves the field untouched.
      if (!StringUtil.isNullOrEmpty(paramString2))
        localEditText.append(paramString2);
      TextView localTextView = (TextView)localView.findViewById(ResourceIds.descriptionText);
      // Visibility 8 is View.GONE, so an empty description takes no space.
      if (StringUtil.isNullOrEmpty(paramString3))
        localTextView.setVisibility(View.GONE);
      else
        localTextView.setText(paramString3);
      // Auto-dismiss is off, so the dialog stays open until InputConfirmListener decides to close
      // it.
      localMMAlertDialogBuilder.setPositiveButtonAutoDismiss(ResourceIds3.positiveButtonText, false, new InputConfirmListener(paramInputConfirmCallback, localEditText));
      localMMAlertDialogBuilder.setView(localView);
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
      // Posting delays the keyboard call until the view has been laid out. Only MMActivity has the
      // method.
      if ((paramContext instanceof MMActivity))
        localView.post(new ActivityUiRunnable(paramContext));
    }
    return localMMAlertDialog;
  }

  /**
   * Strings are title and description. The int marks the selected index, and an index outside the
   * list marks nothing. The list must not be null.
   */
  public static MMAlertDialog showSwitchDialog(Context paramContext, String paramString1, List paramList, int paramInt, String paramString2, SwitchItemCallback paramSwitchItemCallback)
  {
    MMAlertDialog localMMAlertDialog;
    if (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing()))
      localMMAlertDialog = null;
    else if (paramList.isEmpty())
    {
      // An empty list shows nothing and returns null.
      Log.w("!32@/B4Tb64lLpK6ZJSQRdrgGEFdUYhqDjxF", "show switch alert fail");
      localMMAlertDialog = null;
    }
    else
    {
      MMAlertDialogBuilder localMMAlertDialogBuilder = new MMAlertDialogBuilder(paramContext);
      localMMAlertDialogBuilder.setCancelable(false);
      localMMAlertDialogBuilder.setNegativeButton(ResourceIds3.negativeButtonText, null);
      localMMAlertDialogBuilder.setTitle(paramString1);
      View localView = View.inflate(paramContext, ResourceIds2.switchDialogLayout, null);
      TextView localTextView = (TextView)localView.findViewById(ResourceIds.descriptionText);
      if (StringUtil.isNullOrEmpty(paramString2))
        localTextView.setVisibility(View.GONE);
      else
        localTextView.setText(paramString2);
      LinearLayout localLinearLayout = (LinearLayout)localView.findViewById(ResourceIds.itemContainer);
      // Items are added last to first, each inserted at position 1. For [A, B, C], C goes in first
      // and is pushed down, ending as A, B, C after the child at 0. The container must already
      // hold one child, or inserting at 1 fails.
      for (int i = -1 + paramList.size(); i >= 0; i--)
      {
        TextView localTextView2 = (TextView)View.inflate(paramContext, ResourceIds2.switchItemLayout, null);
        localTextView2.setText((CharSequence)paramList.get(i));
        if (i == paramInt)
          localTextView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.selectedIndicator, 0);
        // Only the last item, which sits at the bottom, gets the separate background and padding
        // on all four sides.
        if (i == -1 + paramList.size())
        {
          int j = paramContext.getResources().getDimensionPixelSize(ResDimen.itemPadding);
          localTextView2.setBackgroundResource(DrawableIds.lastItemBackground);
          localTextView2.setPadding(j, j, j, j);
        }
        // The tag carries the item's list index for the click listener.
        localTextView2.setTag(Integer.valueOf(i));
        localLinearLayout.addView(localTextView2, 1);
        localTextView2.setOnClickListener(new SwitchItemClickListener(localLinearLayout, paramSwitchItemCallback));
      }
      localMMAlertDialogBuilder.setView(localView);
      localMMAlertDialog = localMMAlertDialogBuilder.create();
      // The container carries the dialog in its tag, set before showing, so item listeners given
      // the container can reach it.
      localLinearLayout.setTag(localMMAlertDialog);
      localMMAlertDialog.show();
      attachDialog(paramContext, localMMAlertDialog);
    }
    return localMMAlertDialog;
  }
}
