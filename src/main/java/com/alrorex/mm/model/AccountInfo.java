package com.alrorex.mm.model;

/**
 * The logged-in user's identity: the account's user name, and the status bits kept in the account
 * config under key 7.
 */
public final class AccountInfo {
    private AccountInfo() {
    }

    public static String getUsername() {
        if (!ServiceCenter.isAccountReady()) {
            return "";
        }
        return ServiceCenter.getAccountState().getAccountName();
    }

    public static String getSelfUsername() {
        return getUsername();
    }

    public static int getStatusFlags() {
        if (!ServiceCenter.isAccountReady()) {
            return 0;
        }
        Object flags = ServiceCenter.getCore().getConfig().get(7);
        return flags == null ? 0 : (Integer) flags;
    }

    /** Status bit 0x2000000: the banner leaves out the help and detail of a server message. */
    public static boolean hideExtraInfo() {
        return (getStatusFlags() & 0x2000000) != 0;
    }
}
