package com.alrorex.mm.plugin.demo;

/** Entry class of a plugin that exists only in the tests. */
public class Plugin {
}
