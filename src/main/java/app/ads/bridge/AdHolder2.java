package app.ads.bridge;

public final class AdHolder2 {
}
