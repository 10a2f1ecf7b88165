package com.alrorex.mm.model;

/**
 * The logged-in user's identity as kept in the account config: key 2 holds the user name, key 7
 * the status bits.
 */
public final class AccountInfo {
    private AccountInfo() {
    }

    public static String getUsername() {
        if (!ServiceCenter.isAccountReady()) {
            return "";
        }
        Object name = ServiceCenter.getCore().getConfig().get(2);
        return name == null ? "" : (String) name;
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
