// Stand-in for Vungle: a placement the repository stores.
package com.vungle.warren.model;

public class Placement {
}
