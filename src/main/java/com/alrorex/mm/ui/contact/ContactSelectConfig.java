/*
 * Carries contact-selection settings as plain public fields. A new instance has every flag false,
 * empty search and filter texts, and allContactUsername set to the all-contacts-without-chatroom
 * name.
 */
package com.alrorex.mm.ui.contact;

/**
 * 通讯录选择相关配置项
 *
 */
public final class ContactSelectConfig {
	public boolean bizSearchFlag;
	public boolean chatroomFlag;
	public boolean groupFlag;
	public boolean officialFlag;

	public String allContactUsername;
	public boolean showHeaderFlag;

	public String searchText;

	public String filterText;

	public ContactSelectConfig() {
		bizSearchFlag = false;
		chatroomFlag = false;
		groupFlag = false;
		officialFlag = false;
		allContactUsername = "@all.contact.without.chatroom";
		showHeaderFlag = false;
		searchText = "";
		filterText = "";
	}

}
