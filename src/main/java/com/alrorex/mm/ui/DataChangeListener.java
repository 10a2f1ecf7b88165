package com.alrorex.mm.ui;

/**
 * Told before and after an adapter's data changes.
 */
public interface DataChangeListener
{
    void beforeDataChange();

    void afterDataChange();
}
