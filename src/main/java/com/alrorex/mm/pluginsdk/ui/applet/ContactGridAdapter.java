/*
 * Feeds a four-column grid of contacts. A caller gives it either usernames or Contact objects and
 * then calls notifyChanged. That call rebuilds an ordered display list, looking names up in
 * storage, adding placeholders for unknown names, moving the selected user first, and optionally
 * inserting a self entry and sorting. It then pads the cell count up to whole rows of four.
 * getView draws each position as a contact, an add button, a remove button or an empty slot, and
 * GridRowBinder asks it for four positions per row. A flag set by tryLoadMore and cleared by
 * finishLoadMore switches the cells into a mode with delete badges and hidden buttons.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.ResDimen;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.model.StorageService;
import com.alrorex.mm.pluginsdk.PluginServices;
import com.alrorex.mm.pluginsdk.ui.AvatarCallback;
import com.alrorex.mm.pluginsdk.ui.AvatarDrawable;
import com.alrorex.mm.pluginsdk.ui.AvatarUtil;
import com.alrorex.mm.textspan.TextSpanUtil;
import com.alrorex.mm.protocal.message.ChatQueryItem;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.storage.ChatRoomInfoStorage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class ContactGridAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Set by tryLoadMore and cleared by finishLoadMore. While it is true, contacts other than the
     * selected one show a delete badge, the add and remove cells hide their icons, and the add and
     * remove position checks report false.
     */
    private boolean isLoadingMore;
    /**
     * Padding in pixels placed around the add and remove icons, read once from resources.
     */
    private final int itemPadding;
    private StorageService storageService;
    /**
     * Source list while isMemberNameList is true; notifyChanged looks up each username in contact
     * storage.
     */
    private List memberUsernames = new ArrayList<>();
    /**
     * Source list while isMemberNameList is false; initMemberContacts copies it in order into
     * displayContacts.
     */
    private ArrayList memberContacts = new ArrayList();
    /**
     * Ordered contacts that getView renders. It is rebuilt on each notifyChanged and is replaced
     * by a new list when sorting runs.
     */
    private List displayContacts = new ArrayList();
    /**
     * Usernames already placed in displayContacts, used to find the names that storage did not
     * resolve.
     */
    private Set displayUsernames = new HashSet<>();
    /**
     * Number of grid cells, including the add, remove and empty cells; notifyChanged always sets
     * it to a multiple of four.
     */
    private int totalCount = 0;
    /**
     * Number of leading cells that hold contacts; the add cell sits at this index and the remove
     * cell one after it.
     */
    private int contactCount = 0;
    public boolean showRemoveButton = false;
    public boolean showAddButton = false;
    /**
     * True after setMemberUsernames and false after setMemberContacts, whichever ran last; it
     * picks the source that notifyChanged reads.
     */
    private boolean isMemberNameList = true;
    private String username;

    private ChatRoomInfoStorage chatRoomInfo;
    private boolean collapsed = false;
    /**
     * Cell limit that getCount applies while collapsed, which is three rows of four.
     */
    private int collapsedCount = 12;
    private boolean isChatRoom;
    /**
     * Member moved to the front of the list, and the one contact spared the delete badge in
     * loading mode.
     */
    private String selectedUsername;
    private boolean showSelectedHighlight = false;
    private String focusUsername;
    private boolean showFocusHighlight = false;

    /**
     * ChatQueryItem entries fetched for username; a contact whose username equals an item's
     * keyword gets the status icon.
     */
    private LinkedList atList;
    private AvatarCallback avatarCallback;
    /**
     * Chooses the highlighted variant of that status icon; it is set from the wallet manager's
     * hasItem check for username.
     */
    private boolean isHighlightUser = false;
    private boolean moveSelectedToTop = true;

    /**
     * When true, notifyChanged inserts the contact named by config entry 2 at index 1, whether or
     * not it was among the members.
     */
    private boolean includeSelf = false;
    /**
     * Cleared by disableSorting(true); it gates the key sort, which only runs inside the
     * includeSelf step.
     */
    private boolean sortEnabled = true;

    private ContactListCallback callback;

    public ContactGridAdapter(Context context) {
        this.mContext = context;
        isLoadingMore = false;
        itemPadding = mContext.getResources().getDimensionPixelSize(ResDimen.contactGridPadding);
        storageService = ServiceCenter.getStorageService();
    }

    public final void enableFocusHighlight(boolean flag) {
        showFocusHighlight = flag;
    }

    public final void setSelectedUsername(String s) {
        selectedUsername = s;
    }

    /**
     * Also works out whether the name is a chat room and loads its room info, which getView uses
     * for member display names. Call it before notifyChanged so the at-list and highlight flag are
     * fetched for this name.
     */
    public final void setUsername(String s) {
        username = s;
        isChatRoom = ChatRoomUtil.isChatRoom(s);
        chatRoomInfo = storageService.getChatRoomStorage().getChatRoomInfo(s);
    }

    /**
     * Takes effect only at the next notifyChanged; updateMembers does both steps at once.
     */
    public final void setMemberUsernames(List list) {
        isMemberNameList = true;
        memberUsernames = list;
    }

    public final void setMemberContacts(ArrayList arraylist) {
        isMemberNameList = false;
        memberContacts = arraylist;
    }

    public final void setAvatarCallback(AvatarCallback callback) {
        avatarCallback = callback;
    }

    /**
     * Passing true skips the key sort in notifyChanged.
     */
    public final void disableSorting(boolean flag) {
        sortEnabled = !flag;
    }

    /**
     * While collapsed, getCount caps the grid at collapsedCount cells.
     */
    public final void setCollapsed(boolean flag) {
        collapsed = flag;
    }

    public final void setCallback(ContactListCallback contactlistcallback) {
        callback = contactlistcallback;
    }

    /**
     * Contact-list path of notifyChanged. It copies memberContacts in order, with no storage
     * lookups, reordering or sorting, and sets contactCount from the copy. A null list leaves the
     * previous display data as it was.
     */
    private void initMemberContacts() {
        if (null != memberContacts) {
            Log.d("!56@/B4Tb64lLpLSOpQlr7qYXb1+w1rZ8NUC8yxejNWUy4uYgn7O9UIoWA==", "initData memberContactList.size %d", new Object[] { Integer.valueOf(memberContacts.size()) });
            displayUsernames.clear();
            displayContacts.clear();
            if (memberContacts.size() > 0) {
                for (Iterator iterator = memberContacts.iterator(); iterator.hasNext();) {
                    Contact contact = (Contact)iterator.next();
                    displayContacts.add(contact);
                    displayUsernames.add(contact.getUsername());
                }
            }
            contactCount = displayContacts.size();
        }
    }

    /**
     * Returns false only when loading mode is already on. A position inside the contacts turns the
     * mode on and notifies the callback; any other position returns true and changes nothing.
     * Example: with 5 contacts, tryLoadMore(2) starts the mode, while tryLoadMore(6) changes
     * nothing but still returns true.
     */
    public final boolean tryLoadMore(int i) {
        if (isLoadingMore) {
            return false;
        }
        if (i < contactCount) {
            isLoadingMore = true;
            notifyLoadMore();
            return true;
        } else {
            return true;
        }
    }

    public final boolean isLoadingMore() {
        return isLoadingMore;
    }

    /**
     * These checks match the cells getView draws after the contacts; with 6 contacts, the add cell
     * is at 6 and the remove cell at 7. Both checks are false in loading mode.
     */
    public final boolean isAddButtonPosition(int i) {
        return !isLoadingMore && i == contactCount;
    }

    public final boolean isRemoveButtonPosition(int i) {
        return !isLoadingMore && i == contactCount + 1;
    }

    private void notifyLoadMore() {
        if (callback != null) {
            callback.onLoadMore();
        }
    }

    /**
     * Looks up the cell's children once and stores the holder as the view's tag, so recycled cells
     * skip findViewById.
     */
    private ViewHolder createViewHolder(View view) {
        final ViewHolder holder = new ViewHolder(this);
        holder.avatarView = (ImageView)view.findViewById(ResourceIds.contactAvatar);
        holder.deleteView = (ImageView)view.findViewById(ResourceIds.contactDelete);
        holder.nameView = (TextView)view.findViewById(ResourceIds.contactName);
        holder.richNameView = (TextView)view.findViewById(ResourceIds.contactRichName);
        holder.statusView = (ImageView)view.findViewById(ResourceIds.contactStatus);
        holder.avatarView.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
        view.setTag(holder);
        return holder;
    }

    /**
     * Picks the cell kind from the position: contacts first, then the add cell at contactCount and
     * the remove cell at contactCount+1 when each is enabled, and otherwise an empty slot. When a
     * view is passed in, it binds into that view, which GridRowBinder relies on; it inflates a new
     * view only when view is null.
     */
    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        // item types: 0 contact, 3 add button, 4 remove button, 2 empty slot
        int type = 0;
        Contact contact = null;
        String username;

        if (i < contactCount) {
            contact = (Contact)getItem(i);
            type = 0;
        } else if (i == contactCount && showAddButton) {
            contact = null;
            type = 3;
        } else if (i == contactCount + 1 && showRemoveButton) {
            contact = null;
            type = 4;
        } else {
            contact = null;
            type = 2;
        }

        ViewHolder viewholder;

        if (view == null) {
            view = View.inflate(mContext, ResourceIds2.contactGridItem, null);
            viewholder = createViewHolder(view);
        } else {
            viewholder = (ViewHolder)view.getTag();
            // A passed-in view that has no holder tag gets its children looked up now.
            if (viewholder == null) {
                viewholder = createViewHolder(view);
            }
        }

        if (type == 0) {

            viewholder.avatarView.setVisibility(View.VISIBLE);
            // A recycled cell may still carry the padding and background set for an add, remove or
            // empty cell, so contact cells reset them.
            viewholder.avatarView.setPadding(0, 0, 0, 0);
            viewholder.avatarView.setBackgroundResource(0);
            CharSequence localSpannable = null;
            // In a chat room the name is the contact's preferred name, else the member display
            // name from the room info, else the fallback name.
            if (this.isChatRoom) {
                String displayName;
                if (!StringUtil.isNullOrEmpty(contact.getPreferredName())) {
                    displayName = contact.getPreferredName();
                } else {
                    username = contact.getUsername();
                    if (chatRoomInfo == null) {
                        displayName = null;
                    } else
                        // 获取群名片
                        displayName = chatRoomInfo.getMemberDisplayName(username);
                }
                if (StringUtil.isNullOrEmpty(displayName)) {
                    displayName = contact.getPreferredName();
                }

                if (StringUtil.isNullOrEmpty(displayName)) {
                    displayName = contact.getFallbackName();
                }

                localSpannable = TextSpanUtil.toSpannable(mContext, displayName, (int)viewholder.nameView.getTextSize());

            } else {
                localSpannable = TextSpanUtil.toSpannable(mContext, contact.getDisplayName(), (int)viewholder.nameView.getTextSize());
            }
            // A SpannableString result goes to richNameView and anything else to nameView. The
            // unused view is hidden so a recycled cell shows only one name.
            if ((localSpannable instanceof SpannableString)) {
                viewholder.nameView.setVisibility(View.GONE);
                viewholder.richNameView.setVisibility(View.VISIBLE);
                viewholder.richNameView.setText(localSpannable);
            } else {
                viewholder.nameView.setVisibility(View.VISIBLE);
                viewholder.richNameView.setVisibility(View.GONE);
                viewholder.nameView.setText(localSpannable);
            }
            AvatarUtil.loadAvatar(viewholder.avatarView, contact.getUsername());
            // The cast expects loadAvatar to leave an AvatarDrawable in the view; the callback
            // then receives that drawable.
            AvatarDrawable localAvatarDrawable = (AvatarDrawable)viewholder.avatarView.getDrawable();
            if (avatarCallback != null) {
                avatarCallback.onAvatarLoaded(localAvatarDrawable);
            }
            // In loading mode every contact except selectedUsername shows the delete badge; when
            // selectedUsername is null, all contacts show it.
            if (isLoadingMore && (selectedUsername == null || !selectedUsername.equals(contact.getUsername()))) {
                viewholder.deleteView.setVisibility(View.VISIBLE);
            } else {
                viewholder.deleteView.setVisibility(View.GONE);
            }
        } else if (type == 3) {
            // At position 0 there are no contacts, so the labels collapse. Elsewhere they keep
            // their space so the slot lines up with its row.
            if (i == 0) {
                viewholder.nameView.setVisibility(View.GONE);
                viewholder.richNameView.setVisibility(View.GONE);
            } else {
                viewholder.nameView.setVisibility(View.INVISIBLE);
                viewholder.richNameView.setVisibility(View.INVISIBLE);
            }

            viewholder.deleteView.setVisibility(View.GONE);
            // In loading mode the add cell keeps its space but hides its icon.
            if (isLoadingMore) {
                viewholder.avatarView.setVisibility(View.INVISIBLE);
            } else {
                viewholder.avatarView.setVisibility(View.VISIBLE);
                viewholder.avatarView.setImageResource(DrawableIds.addMemberIcon);
                viewholder.avatarView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
                viewholder.avatarView.setContentDescription(this.mContext.getString(ResourceIds3.addMemberDescription));
            }
        } else if (type == 4) {
            // Position 1 here means there are no contacts, so the labels collapse, as they do for
            // the add cell at position 0.
            if (1 == i) {
                viewholder.nameView.setVisibility(View.GONE);
                viewholder.richNameView.setVisibility(View.GONE);
            } else {
                viewholder.nameView.setVisibility(View.INVISIBLE);
                viewholder.richNameView.setVisibility(View.INVISIBLE);
            }

            viewholder.deleteView.setVisibility(View.GONE);
            // With no contacts there is nothing to remove, so the icon is hidden as well.
            if (isLoadingMore || contactCount == 0) {
                viewholder.avatarView.setVisibility(View.INVISIBLE);
            } else {
                viewholder.avatarView.setVisibility(View.VISIBLE);
                viewholder.avatarView.setImageResource(DrawableIds.removeMemberIcon);
                viewholder.avatarView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
                viewholder.avatarView.setContentDescription(mContext.getString(ResourceIds3.removeMemberDescription));
            }
        } else if (type == 2) {
            viewholder.nameView.setVisibility(View.GONE);
            viewholder.richNameView.setVisibility(View.GONE);
            viewholder.deleteView.setVisibility(View.GONE);
            viewholder.avatarView.setVisibility(View.VISIBLE);
            viewholder.avatarView.setImageResource(DrawableIds.emptySlot);
            viewholder.avatarView.setBackgroundResource(DrawableIds.emptySlot);
        }

        // Status order: an at-list keyword match wins, then the focus badge, then the selected
        // badge. Cells without a contact always hide the status view.
        if (contact != null) {
            username = contact.getUsername();
            boolean flag = false;
            if (atList != null && !atList.isEmpty()) {
                Iterator iterator = atList.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    if (username.equals(((ChatQueryItem)iterator.next()).keyword)) {
                        flag = true;
                        break;
                    }
                } while (true);
            }

            if (flag) {
                viewholder.statusView.setVisibility(View.VISIBLE);
                if (isHighlightUser) {
                    viewholder.statusView.setImageResource(DrawableIds.highlightedStatusIcon);
                } else {
                    viewholder.statusView.setImageResource(DrawableIds.statusIcon);
                }
                viewholder.itemType = type;

                // The early return skips the badge checks below, which is why itemType is set here
                // first.
                return view;
            }

            // The focus and selected badges are drawn as backgrounds, and each appears only while
            // its flag is enabled.
            if (showFocusHighlight && focusUsername != null && !StringUtil.isNullOrEmpty(focusUsername) && focusUsername.equals(username)) {
                viewholder.statusView.setBackgroundResource(DrawableIds.focusBadge);
                viewholder.statusView.setVisibility(View.VISIBLE);
            } else if (showSelectedHighlight && selectedUsername != null && !StringUtil.isNullOrEmpty(selectedUsername) && selectedUsername.equals(username)) {
                viewholder.statusView.setBackgroundResource(DrawableIds.selectedBadge);
                viewholder.statusView.setVisibility(View.VISIBLE);
            } else {
                viewholder.statusView.setVisibility(View.GONE);
            }
        } else {
            viewholder.statusView.setVisibility(View.GONE);
        }

        viewholder.itemType = type;
        return view;
    }

    /**
     * True for positions that hold a contact; the add, remove and empty cells are false.
     */
    public final boolean isContactPosition(int i) {
        return i < contactCount;
    }

    /**
     * Rebuilds the display data from the source the last setter chose, recomputes totalCount, and
     * then calls the callback. Nothing happens when both sources are null. It does not call
     * notifyDataSetChanged itself.
     */
    public final void notifyChanged() {
        if ((memberUsernames != null) || (memberContacts != null)) {
            if (!StringUtil.isNullOrEmpty(username)) {
                // The at-list and highlight flag are refreshed only when username is set;
                // otherwise they keep their earlier values.
                if ((PluginServices.getChatService() != null)) {
                    atList = PluginServices.getChatService().getList(username);
                }

                isHighlightUser =
                        (PluginServices.getWalletManager() != null && PluginServices.getWalletManager().hasItem(username));
            }
            if (isMemberNameList) {
                String username;
                Iterator iterator;
                if (memberUsernames != null) {
                    Log.d("!56@/B4Tb64lLpLSOpQlr7qYXb1+w1rZ8NUC8yxejNWUy4uYgn7O9UIoWA==", "initData memberList.size %d", new Object[] { Integer.valueOf(memberUsernames.size()) });
                    displayUsernames.clear();
                    displayContacts.clear();
                    if (memberUsernames.size() > 0) {
                        iterator = memberUsernames.iterator();
                        /**
                         * 在已知的成员数据中循环
                         */
                        while (iterator.hasNext()) {
                            username = (String)iterator.next();
                            Contact memberContact = storageService.getContactStorage().getContact(username);
                            // Only a stored contact whose username equals the requested name is
                            // taken, so unknown names fall through to the second pass. A name
                            // repeated in memberUsernames adds the stored contact once per repeat.
                            if (memberContact != null && !StringUtil.isNullOrEmpty(memberContact.getUsername()) &&
                                    memberContact.getUsername().equals(username)) {
                                displayContacts.add(memberContact);
                                displayUsernames.add(username);
                            }
                        }
                        /**
                         * 再次循环,表示cache中没有联系人,没有查询到
                         */
                        if (displayUsernames.size() < memberUsernames.size()) {
                            // Unresolved names become bare Contact placeholders, appended after
                            // all found contacts in input order. Example: members [a, b, c] with
                            // only b stored give b, a, c.
                            for (iterator = memberUsernames.iterator(); iterator.hasNext();) {
                                username = (String)iterator.next();
                                if (!displayUsernames.contains(username)) {
                                    displayContacts.add(new Contact(username));
                                    displayUsernames.add(username);
                                }
                            }
                        }
                        // If the selected user is among the members, that contact is moved to
                        // index 0.
                        if (moveSelectedToTop && !StringUtil.isNullOrEmpty(selectedUsername) &&
                                memberUsernames.contains(selectedUsername)) {
                            for (iterator = displayContacts.iterator(); iterator.hasNext();) {
                                Contact selectedContact = (Contact)iterator.next();
                                if (selectedUsername.equals(selectedContact.getUsername())) {
                                    displayContacts.remove(selectedContact);
                                    displayContacts.add(0, selectedContact);
                                    // The break is required because the list was just changed
                                    // under its iterator, and continuing would make the iterator
                                    // fail.
                                    break;
                                }
                            }

                        }
                        if (includeSelf) {
                            String selfName =
                                    StringUtil.nullAsDefault((String)storageService.getConfigStorage().get(2), "");
                            // Any existing self entry is taken out first, so it can be reinserted
                            // at index 1 below.
                            if (memberUsernames.contains(selfName)) {
                                displayUsernames.remove(selfName);
                                for (Iterator it = displayContacts.iterator(); it.hasNext();) {
                                    Contact contact = (Contact)it.next();
                                    if (selfName.equals(contact.getUsername())) {
                                        displayContacts.remove(contact);
                                        break;
                                    }
                                }

                            }

                            Contact selfPlaceholder;
                            Contact contact = storageService.getContactStorage().getContact(selfName);
                            if (contact != null && !StringUtil.isNullOrEmpty(contact.getUsername()) &&
                                    contact.getUsername().equals(selfName)) {
                                // Index 1 puts self right after the first entry, which is the
                                // selected member when one was moved up.
                                displayContacts.add(1, contact);
                            } else {
                                selfPlaceholder = new Contact(selfName);
                                displayContacts.add(1, selfPlaceholder);
                            }
                            displayUsernames.add(selfName);
                            // With fewer than three entries, nothing follows the two leading
                            // entries, so there is nothing to place.
                            if (sortEnabled && displayContacts.size() >= 3) {
                                int contactSize = displayContacts.size();
                                LinkedList orderList = new LinkedList();
                                // Each contact's key is the first non-empty of: its sort index
                                // when positive (as decimal text), preferred name, the three sort
                                // keys, then username. Keys are compared as text ignoring case, so
                                // index 10 sorts before 9.
                                for (int iter = 0; iter < contactSize; iter++) {
                                    Contact tmpContact = (Contact)displayContacts.get(iter);
                                    if (tmpContact.getSortIndex() > 0)
                                    {
                                        orderList.add("" + tmpContact.getSortIndex());
                                    } else if (!StringUtil.isNullOrEmpty(tmpContact.getPreferredName())) {
                                        orderList.add(tmpContact.getPreferredName());
                                    } else if (!StringUtil.isNullOrEmpty(tmpContact.getPrimarySortKey())) {
                                        orderList.add(tmpContact.getPrimarySortKey());
                                    } else if (!StringUtil.isNullOrEmpty(tmpContact.getSecondarySortKey())) {
                                        orderList.add(tmpContact.getSecondarySortKey());
                                    } else if (!StringUtil.isNullOrEmpty(tmpContact.getTertiarySortKey())) {
                                        orderList.add(tmpContact.getTertiarySortKey());
                                    } else if (!StringUtil.isNullOrEmpty(tmpContact.getUsername())) {
                                        orderList.add(tmpContact.getUsername());
                                    }
                                }

                                Log.v("!56@/B4Tb64lLpLSOpQlr7qYXb1+w1rZ8NUC8yxejNWUy4uYgn7O9UIoWA==", "mara, order list:%s", new Object[] { orderList.toString() });

                                // # NB:start sorting, assume the first two entries are already in the right order
                                List newDisplayContacts = new ArrayList();
                                newDisplayContacts.add(displayContacts.get(0));
                                newDisplayContacts.add(displayContacts.get(1));
                                List newOrderList = new LinkedList();
                                
                                // Both anchor slots hold the first entry's key, so index 1 of
                                // newOrderList holds that key and not self's key.
                                newOrderList.add(orderList.get(0));
                                newOrderList.add(orderList.get(0)); // anchor keys for the first two entries
                                
                                int newContactSize = displayContacts.size();
                                // Each remaining entry is inserted before the first key, scanning
                                // from index 1, that compares greater; if none does, it goes at
                                // the end. Example: with keys A=m, self, B=c and C=x the anchors
                                // are [m, m]. c is below m, so B lands at index 1 between A and
                                // self, and x passes every key and is appended, giving A, B, self,
                                // C.
                                for (int sel = 2; sel < newContactSize; sel++) // starting from the 3rd item
                                {
                                    String s1 = (String)orderList.get(sel);
                                    // # NB:programming loop invariance
                                    // 1.after inserting ,the size of two lists are always equal ,expected this is sorted
                                    // list
                                    // 2.insert item to the new list according the value inequity of order key
                                    // 3.the first two items are kept in front, start insert from index 1
                                    int insertIndex = 1;
                                    int newOrderSize = newOrderList.size();
                                    for (; insertIndex < newOrderSize; insertIndex++) {
                                        if (s1.compareToIgnoreCase((String)newOrderList.get(insertIndex)) < 0) {
                                            // # NB:find a place to insert item ,insert into list
                                            newOrderList.add(insertIndex, s1);
                                            newDisplayContacts.add(insertIndex, displayContacts.get(sel));
                                            break;
                                        }
                                    }

                                    if (insertIndex == newOrderSize) { // NB:insert at the end
                                        newOrderList.add(s1);
                                        newDisplayContacts.add(displayContacts.get(sel));
                                    }
                                }

                                // The old list is cleared, and from here displayContacts refers to
                                // the sorted list.
                                displayContacts.clear();
                                displayContacts = newDisplayContacts;
                            }
                        }
                    }
                    // contactCount follows the rebuilt list; the buttons and padding cells come
                    // after it.
                    contactCount = displayContacts.size();
                }
            } else {
                initMemberContacts();
            }

            // The cell count rounds up to whole rows of four. No contacts still give one row. With
            // the remove cell there is room for the contacts plus two cells, with only the add
            // cell the contacts plus one, and with neither just the contacts. Examples: 6 contacts
            // with remove give 8, 8 contacts with add only give 12, and 5 with neither give 8.
            if (0 == contactCount) {
                totalCount = 4;
            } else if (showRemoveButton) {
                totalCount =
                        (4) * ((contactCount + 1) / 4 + 1);
            } else if (((showAddButton) && (!showRemoveButton)) || (!showAddButton) && (showRemoveButton)) {
                totalCount =
                        (4) * (contactCount / 4 + 1);
            } else if ((!showAddButton) && (!showRemoveButton)) {
                totalCount =
                        (4) * ((contactCount - 1) / 4 + 1);
            }

            Log.d("!56@/B4Tb64lLpLSOpQlr7qYXb1+w1rZ8NUC8yxejNWUy4uYgn7O9UIoWA==", "Number Size  contactSize :" + contactCount + " realySize : " + totalCount);

            // The callback fires after every rebuild, not only when tryLoadMore starts loading
            // mode.
            notifyLoadMore();
        }
    }

    /**
     * Leaves loading mode and rebuilds so the buttons come back and the badges go.
     */
    public final void finishLoadMore() {
        isLoadingMore = false;
        notifyChanged();
    }

    /**
     * Replaces the usernames, switches to the username source and rebuilds, all in one call.
     */
    public final void updateMembers(List list) {
        setMemberUsernames(list);
        notifyChanged();
    }

    @Override
    public final int getCount() {
        // Example: with totalCount 16 while collapsed, 12 cells are reported.
        if (collapsed) {
            return Math.min(collapsedCount, totalCount);
        } else {
            return totalCount;
        }
    }

    @Override
    public final Object getItem(int i) {
        if (i < contactCount) {
            return displayContacts.get(i);
        } else {
            return null;
        }
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    /**
     * True when the grid has more than three full rows; for example, 13 contacts with no buttons
     * give 16 cells.
     */
    public final boolean isCollapsible() {
        return totalCount > collapsedCount;
    }
}
