package com.alrorex.mm.ui.base;

/**
 * Declares no methods; implementing it only tags a type.
 */
public interface MarkerInterface
{
}
