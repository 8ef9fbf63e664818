package com.vellanex.combomicroandbio;

/**
 * One entry of the strip's list. The strip draws each item from the application object's lists
 * by position, so an entry carries nothing of its own.
 */
public class MyBean {
}
