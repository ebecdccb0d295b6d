// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer: the startup initializer that schedules the profile install.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
