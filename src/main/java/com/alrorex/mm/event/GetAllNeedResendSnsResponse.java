/*
 * Holds an untyped ArrayList in snsList, so element types are not checked by the compiler here.
 */
package com.alrorex.mm.event;

import java.util.ArrayList;

public final class GetAllNeedResendSnsResponse
{
    public ArrayList snsList;
}
