#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources), in place of the
Android Gradle plugin:
  1. unpacks each AAR's classes.jar and libs/*.jar into target/classes (main AARs)
     or target/test-classes (test-only AARs), so that kotlinc, javac and surefire see them;
  2. links src/main/res with the libraries' res through Debian's aapt against
     framework-res.apk (aapt 1 cannot read two things of current library res: those
     are rewritten on a copy), giving target/resources.ap_ and the app's R;
  3. writes each library's R (its own symbols, the app's ids) and the R of the app's
     own modules (com.melnerio.common, ...), which hold the app's resources;
  4. writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.melnerio.app_hm"
# The app's own modules whose R classes the code imports; each holds the app's resources.
MODULE_PACKAGES = ["com.melnerio.common", "com.melnerio.lib_topup", "com.melnerio.library_mobile_sim"]
# Activities that tests start and that only a test library's manifest declares.
TEST_ACTIVITIES = ["androidx.activity.ComponentActivity"]


def aars(kind):
    return sorted(glob.glob(os.path.join(T, "aars", kind, "*.aar")))


def explode(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, "aar", name)
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(stamp, "w").close()
    return out


def unpack_classes(exploded, dest):
    jars = [os.path.join(exploded, "classes.jar")] + glob.glob(os.path.join(exploded, "libs", "*.jar"))
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith("/") or n.startswith("META-INF/versions/"):
                        continue
                    z.extract(n, dest)


def manifest_package(exploded):
    m = os.path.join(exploded, "AndroidManifest.xml")
    if not os.path.exists(m):
        return None
    found = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
    return found.group(1) if found else None


def copy_res(exploded, name):
    """The library's res, made readable for aapt 1."""
    src = os.path.join(exploded, "res")
    if not os.path.isdir(src) or not os.listdir(src):
        return None
    dst = os.path.join(T, "libres", name)
    if os.path.exists(os.path.join(dst, ".done")):
        return dst
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for f in glob.glob(os.path.join(dst, "values*", "*.xml")) + glob.glob(os.path.join(dst, "color*", "*.xml")):
        s = open(f, encoding="utf-8").read()
        s2 = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", s)
        s2 = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s2)
        if s2 != s:
            open(f, "w", encoding="utf-8").write(s2)
    open(os.path.join(dst, ".done"), "w").close()
    return dst


def read_symbols(path):
    """R.txt lines: '<javatype> <type> <name> <value>'."""
    out = []
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            out.append(tuple(parts))
    return out


def write_r(package, symbols, values, dest):
    by_type = {}
    for jt, typ, name, _ in symbols:
        if (typ, name) in values:
            by_type.setdefault(typ, {})[name] = values[(typ, name)]
    lines = ["/* Written by tools/android-prepare.py from the libraries' R.txt with the app's ids. */",
             "package %s;" % package, "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append("  public static final class %s {" % typ)
        for name, (jt, val) in sorted(by_type[typ].items()):
            lines.append("    public static %s %s = %s;" % (jt, name, val))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(dest, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def newest(paths):
    m = 0
    for p in paths:
        if os.path.isdir(p):
            for dp, _, fs in os.walk(p):
                for f in fs:
                    m = max(m, os.path.getmtime(os.path.join(dp, f)))
        elif os.path.exists(p):
            m = max(m, os.path.getmtime(p))
    return m


ANDROID_NS = "http://schemas.android.com/apk/res/android"
TOOLS_NS = "http://schemas.android.com/tools"


def merge_library_components(app_manifest, exploded_aars):
    """The <application> components (activities, services, receivers, providers, meta-data) of
    the libraries' manifests, with elements of the same name merged into one, as XML text."""
    import xml.etree.ElementTree as ET
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", TOOLS_NS)
    name_attr = "{%s}name" % ANDROID_NS
    merged, order = {}, []
    for ex in exploded_aars:
        path = os.path.join(ex, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        root = ET.parse(path).getroot()
        app = root.find("application")
        if app is None:
            continue
        for el in app:
            name = el.get(name_attr)
            if el.tag not in ("activity", "service", "receiver", "provider", "meta-data") or not name:
                continue
            if el.get("{%s}node" % TOOLS_NS) == "remove" or ('"%s"' % name) in app_manifest:
                continue
            key = (el.tag, name)
            if key not in merged:
                merged[key] = el
                order.append(key)
            else:
                known = {c.get(name_attr) for c in merged[key]}
                for child in el:
                    if child.get(name_attr) not in known:
                        merged[key].append(child)
    text = ""
    for key in order:
        el = merged[key]
        for attr in list(el.attrib):
            if attr.startswith("{%s}" % TOOLS_NS):
                del el.attrib[attr]
        for child in el.iter():
            for attr in list(child.attrib):
                if attr.startswith("{%s}" % TOOLS_NS):
                    del child.attrib[attr]
        xml = ET.tostring(el, encoding="unicode").replace(' xmlns:android="%s"' % ANDROID_NS, "")
        xml = xml.replace(' xmlns:tools="%s"' % TOOLS_NS, "").replace("${applicationId}", APP_PACKAGE)
        text += "\n        " + xml
    return text


def main():
    main_aars = aars("main")
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in aars("test") if os.path.basename(a) not in main_names]
    classes = os.path.join(T, "classes")
    test_classes = os.path.join(T, "test-classes")
    gen = os.path.join(T, "generated-sources", "r")
    apk = os.path.join(T, "resources.ap_")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(ROOT, "src", "main", "res")
    assets = os.path.join(ROOT, "src", "main", "assets")

    stamp = os.path.join(T, "android-prepare.stamp")
    inputs = [manifest, app_res, assets, os.path.join(T, "aars"), os.path.abspath(__file__)]
    if os.path.exists(stamp) and os.path.exists(apk) and os.path.getmtime(stamp) >= newest(inputs) \
            and os.path.isdir(os.path.join(classes, "androidx")):
        print("android-prepare: up to date")
        return

    res_dirs, libs = [], []
    for a in main_aars + test_aars:
        ex = explode(a)
        unpack_classes(ex, classes if a in main_aars else test_classes)
        name = os.path.basename(a)[:-4]
        r = copy_res(ex, name)
        if r and a in main_aars:
            res_dirs.append(r)
        pkg = manifest_package(ex)
        rtxt = os.path.join(ex, "R.txt")
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            libs.append((pkg, rtxt, a in main_aars))

    # The manifest given to aapt: the app's merged with its libraries' components (as the
    # Android Gradle plugin merges them), plus the activities that tests start.
    merged = os.path.join(T, "AndroidManifest.xml")
    m = open(manifest, encoding="utf-8").read()
    extra = "".join('\n        <activity android:name="%s" android:exported="true"/>' % n for n in TEST_ACTIVITIES
                    if n not in m)
    extra += merge_library_components(m, [explode(a) for a in main_aars])
    m = re.sub(r"(<application[^>]*?)\s*/>", r"\1>\n    </application>", m, count=1)
    m = m.replace("</application>", extra + "\n    </application>", 1)
    open(merged, "w", encoding="utf-8").write(m)

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", merged, "-I", FRAMEWORK, "-J", gen, "-F", apk, "--output-text-symbols", T,
           "--custom-package", APP_PACKAGE]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for r in res_dirs:
        cmd += ["-S", r]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit(p.returncode)

    values = {}
    symbols = read_symbols(os.path.join(T, "R.txt"))
    for jt, typ, name, val in symbols:
        values[(typ, name)] = (jt, val)
    lib_symbols = set()
    done = set()
    for pkg, rtxt, _ in libs:
        syms = read_symbols(rtxt)
        lib_symbols.update((t, n) for _, t, n, _ in syms)
        if pkg == APP_PACKAGE or pkg in done:
            continue
        done.add(pkg)
        write_r(pkg, syms, values, gen)
    own = [s for s in symbols if (s[1], s[2]) not in lib_symbols]
    for pkg in MODULE_PACKAGES:
        write_r(pkg, own, values, gen)

    cfg_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % merged)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_assets=%s\n" % (assets if os.path.isdir(assets) else os.path.join(T, "no-assets")))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)
    open(stamp, "w").close()
    print("android-prepare: %d main AARs, %d test AARs, %d library R classes" % (len(main_aars), len(test_aars), len(done)))


if __name__ == "__main__":
    main()
