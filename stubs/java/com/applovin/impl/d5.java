// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): a value type.
package com.applovin.impl;

public class d5 {
}
