/*
 * Builds component instances for a dependency container, picking the construction path from an
 * integer kind. Kind 0 reads one string from the app's Context (target SDK, min SDK, a device-type
 * label or the installer package) and wraps it with the stored name in a RuntimeInfo. Every other
 * kind hands creation to a Component's own factory inside a trace section named after the
 * component.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import lambdas.ExtractorLambda;

import registry.Component;
import registry.Factory;

import util.ComponentContainer;

public final class ComponentFactory implements Factory {
    /**
     * Selects the branch in create: 0 means payload must be an ExtractorLambda, and any other
     * value means payload must be a Component, or the cast throws ClassCastException.
     */
    public final int kind;
    public final String name;
    public final Object payload;

    public ComponentFactory(String name, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.name = name;
    }

    @Override
    public final Object create(ComponentContainer container) {
        Object target = this.payload;
        String componentName = this.name;
        switch (this.kind) {
            case 0:
                // For kind 0, the payload must be an ExtractorLambda, the VersionExtractor chosen by id.
                ExtractorLambda extractor = (ExtractorLambda) target;
                Context context = (Context) container.get(Context.class);
                // Starts empty, so when a branch's condition fails the RuntimeInfo carries ""
                // rather than null.
                String version = "";
                switch (extractor.id) {
                    case 5: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 6: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // minSdkVersion is only read from API 24 (N) on; on older devices the
                        // result stays "".
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 7: {
                        // The feature checks run in order and the first match wins, so a device
                        // reporting both television and watch gets "tv"; the embedded check only
                        // runs from API 26 (O), and a device matching none of them yields "".
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                            break;
                        }
                        if (sdkInt >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                            break;
                        }
                        break;
                    }
                    // Any id other than 5, 6 or 7 reports the installer package passed through
                    // safeValue; when no installer is recorded, getInstallerPackageName returns
                    // null and the result stays "".
                    default:
                        PackageManager packageManager = context.getPackageManager();
                        String packageName = context.getPackageName();
                        String installerPackageName = packageManager.getInstallerPackageName(packageName);
                        if (installerPackageName != null) {
                            version = FirebaseCommonRegistrar.safeValue(installerPackageName);
                            break;
                        }
                        break;
                }
                return new RuntimeInfo(componentName, version);
            default:
                Component component = (Component) target;
                // endSection sits in finally so begin and end stay paired even when the
                // component's factory throws; an unpaired section would corrupt the thread's trace
                // nesting.
                try {
                    Trace.beginSection(componentName);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
