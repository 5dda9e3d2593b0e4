package com.kwad.sdk.api;

import android.location.Location;
import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK's privacy controller (see {@link KsAdSDK}): the app answers
 * which device data the SDK may read and hands over the ids itself. The defaults are the SDK's:
 * everything allowed, nothing handed over.
 */
public abstract class KsCustomController {
    public boolean canReadLocation() {
        return true;
    }

    @Deprecated
    public Location getLocation() {
        return null;
    }

    public boolean canUseMacAddress() {
        return true;
    }

    public String getMacAddress() {
        return "";
    }

    public boolean canUseNetworkState() {
        return true;
    }

    public boolean canUsePhoneState() {
        return true;
    }

    public String getImei() {
        return "";
    }

    public String[] getImeis() {
        return null;
    }

    public String getAndroidId() {
        return "";
    }

    public boolean canUseOaid() {
        return true;
    }

    public String getOaid() {
        return "";
    }

    public boolean canUseStoragePermission() {
        return true;
    }

    public boolean canReadInstalledPackages() {
        return true;
    }

    public List<String> getInstalledPackages() {
        return null;
    }
}
