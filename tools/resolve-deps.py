#!/usr/bin/env python3
"""Resolves the app's libraries the way Gradle does and prints the flat, pinned
<dependency> list that pom.xml holds between its "resolved" markers.

Maven cannot resolve androidx POMs by itself (hard ranges, AAR-only -android
artifacts named as jar), so the list is written out once here:
  - Gradle module metadata (.module) is read where it exists: the Android or JVM
    runtime variant, "available-at" redirects of Kotlin multiplatform roots,
    dependency constraints (version alignment) and strict versions;
  - otherwise the POM (with parents and dependencyManagement) is read;
  - the highest requested version wins, a strict version pins.
Usage: tools/resolve-deps.py            (rewrites the list in pom.xml)
"""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.m2/repository")

MAIN = """
org.jetbrains.kotlin:kotlin-stdlib:2.1.20
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.9.0
org.jetbrains.kotlinx:kotlinx-serialization-json:1.8.1
androidx.core:core-ktx:1.15.0
androidx.activity:activity-compose:1.9.3
androidx.compose.ui:ui:1.7.6
androidx.compose.ui:ui-tooling-preview:1.7.6
androidx.compose.foundation:foundation:1.7.6
androidx.compose.material:material:1.7.6
androidx.compose.material:material-icons-extended:1.7.6
androidx.compose.material3:material3:1.3.1
androidx.compose.material3:material3-window-size-class:1.1.2
androidx.lifecycle:lifecycle-runtime-compose:2.8.7
androidx.lifecycle:lifecycle-viewmodel-compose:2.8.7
androidx.lifecycle:lifecycle-runtime-ktx:2.8.7
androidx.navigation:navigation-compose:2.8.5
androidx.hilt:hilt-navigation-compose:1.2.0
com.google.dagger:hilt-android:2.56.2
androidx.room:room-runtime:2.6.1
androidx.room:room-ktx:2.6.1
androidx.datastore:datastore-preferences:1.1.1
androidx.work:work-runtime-ktx:2.9.1
io.coil-kt:coil-compose:2.7.0
com.github.bumptech.glide:compose:1.0.0-beta01
com.google.accompanist:accompanist-permissions:0.36.0
com.google.code.gson:gson:2.11.0
com.squareup.retrofit2:retrofit:2.11.0
com.squareup.retrofit2:converter-gson:2.11.0
com.squareup.okhttp3:okhttp:4.12.0
com.squareup.okhttp3:logging-interceptor:4.12.0
com.google.firebase:firebase-messaging:24.0.1
com.google.firebase:firebase-crashlytics:19.3.0
com.google.firebase:firebase-analytics:22.1.0
com.google.android.play:app-update-ktx:2.1.0
com.google.android.play:review:2.0.2
com.google.android.gms:play-services-auth:21.4.0
androidx.credentials:credentials:1.3.0
androidx.credentials:credentials-play-services-auth:1.3.0
com.google.android.libraries.identity.googleid:googleid:1.1.1
com.facebook.android:facebook-login:17.0.0
com.google.protobuf:protobuf-javalite:4.33.2
com.jakewharton.timber:timber:5.0.1
com.googlecode.libphonenumber:libphonenumber:9.0.43
org.jetbrains.kotlin:kotlin-reflect:2.1.20
"""
TEST = """
junit:junit:4.13.2
org.robolectric:robolectric:4.18.1
androidx.test:monitor:1.8.0
androidx.test:core:1.7.0
androidx.test:runner:1.7.0
androidx.test.ext:junit:1.3.0
androidx.test.espresso:espresso-core:3.7.0
androidx.compose.ui:ui-test-junit4:1.7.6
androidx.compose.ui:ui-test-manifest:1.7.6
androidx.work:work-testing:2.9.1
org.jetbrains.kotlinx:kotlinx-coroutines-test:1.9.0
"""
# Pinned outside the graph (see DEVELOPERS.md): provided / managed elsewhere in the pom.
SKIP = {"org.robolectric:android-all", "org.robolectric:android-all-instrumented",
        "com.google.guava:listenablefuture"}
# Versions fixed by hand: Robolectric's native runtime for Arm (see DEVELOPERS.md).
PIN = {"org.robolectric:nativeruntime-dist-compat": "1.0.19"}


def exists(g, a, v):
    return fetch(base(g, a, v) + ".pom") is not None


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        with open(local, "rb") as f:
            return f.read()
    if os.path.exists(local + ".missing"):
        return None
    try:
        with urllib.request.urlopen(REPO + "/" + path, timeout=60) as r:
            data = r.read()
    except Exception:
        os.makedirs(os.path.dirname(local), exist_ok=True)
        open(local + ".missing", "w").close()
        return None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    with open(local, "wb") as f:
        f.write(data)
    return data


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": 0, "beta": 0, "rc": 0, "dev": 0}.get(re.sub(r"\d+", "", q), 1)
            out.append((rank, 0, q))
    out.append((1, 0, ""))  # a plain release sorts above its pre-releases
    return out


def base(g, a, v):
    return "%s/%s/%s/%s-%s" % (g.replace(".", "/"), a, v, a, v)


NS = "{http://maven.apache.org/POM/4.0.0}"


class Pom:
    cache = {}

    @classmethod
    def get(cls, g, a, v):
        k = (g, a, v)
        if k not in cls.cache:
            cls.cache[k] = Pom(g, a, v)
        return cls.cache[k]

    def __init__(self, g, a, v):
        data = fetch(base(g, a, v) + ".pom")
        self.ok = data is not None
        self.props, self.mgmt, self.deps, self.packaging = {}, {}, [], "jar"
        if not self.ok:
            return
        root = ET.fromstring(data)
        t = lambda e, n: (e.findtext(NS + n) or "").strip()
        parent = root.find(NS + "parent")
        if parent is not None:
            p = Pom.get(t(parent, "groupId"), t(parent, "artifactId"), t(parent, "version"))
            self.props.update(p.props)
            self.mgmt.update(p.mgmt)
        self.props.update({"project.version": v, "project.groupId": g, "version": v,
                           "pom.version": v})
        pr = root.find(NS + "properties")
        if pr is not None:
            for e in pr:
                self.props[e.tag.replace(NS, "")] = (e.text or "").strip()
        self.packaging = t(root, "packaging") or "jar"
        dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
        if dm is not None:
            for d in dm.findall(NS + "dependency"):
                dg, da, dv = self.sub(t(d, "groupId")), self.sub(t(d, "artifactId")), self.sub(t(d, "version"))
                if t(d, "scope") == "import" and t(d, "type") == "pom":
                    self.mgmt.update(Pom.get(dg, da, dv).mgmt)
                else:
                    self.mgmt[(dg, da)] = dv
        ds = root.find(NS + "dependencies")
        if ds is not None:
            for d in ds.findall(NS + "dependency"):
                scope = t(d, "scope") or "compile"
                if scope not in ("compile", "runtime") or t(d, "optional") == "true":
                    continue
                dg, da = self.sub(t(d, "groupId")), self.sub(t(d, "artifactId"))
                dv = self.sub(t(d, "version")) or self.mgmt.get((dg, da), "")
                self.deps.append((dg, da, dv, False))

    def sub(self, s):
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s


def clean_version(v):
    """A Maven range such as [1.7.0] or [1.0,2.0) counts as its lowest bound; [x] pins."""
    strict = False
    if v.startswith("[") and v.endswith("]") and "," not in v:
        return v[1:-1], True
    m = re.match(r"[\[(]([^,]*),", v)
    if m:
        return m.group(1) or "0", False
    return v, strict


def module_info(g, a, v):
    """Returns (deps, constraints, file_ext, redirect) for the Android/JVM runtime variant."""
    data = fetch(base(g, a, v) + ".module")
    if data is None:
        return None
    m = json.loads(data)
    best, score = None, -1
    for var in m.get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.gradle.usage") not in ("java-runtime", "java-api"):
            continue
        if at.get("org.gradle.category", "library") != "library":
            continue
        plat = at.get("org.jetbrains.kotlin.platform.type")
        s = 0
        if plat == "androidJvm":
            s = 30
        elif plat == "jvm":
            s = 20
        elif plat is None:
            s = 25
        else:
            continue
        if at.get("org.gradle.usage") == "java-runtime":
            s += 2
        if "release" in var.get("name", "").lower():
            s += 1
        if at.get("org.gradle.jvm.environment") == "android":
            s += 1
        if s > score:
            best, score = var, s
    if best is None:
        return None
    if "available-at" in best:
        r = best["available-at"]
        return [], [], None, (r["group"], r["module"], r["version"])

    def req(d):
        ver = d.get("version", {})
        if "strictly" in ver:
            return ver["strictly"], True
        return ver.get("requires") or ver.get("prefers") or "", False
    managed = {}
    for d in best.get("dependencies", []):
        if d.get("attributes", {}).get("org.gradle.category") == "platform":
            managed.update(platform(d["group"], d["module"], req(d)[0]))
    deps = [(d["group"], d["module"]) + (req(d) if req(d)[0] else (managed.get((d["group"], d["module"]), ""), False))
            for d in best.get("dependencies", [])
            if d.get("attributes", {}).get("org.gradle.category") != "platform"]
    cons = [(d["group"], d["module"]) + req(d) for d in best.get("dependencyConstraints", [])]
    ext = None
    for f in best.get("files", []):
        ext = f["name"].rsplit(".", 1)[-1]
    return deps, cons, ext, None


def platform(g, a, v):
    """The versions a BOM (platform) manages."""
    data = fetch(base(g, a, v) + ".module")
    if data is not None:
        out = {}
        for var in json.loads(data).get("variants", []):
            for c in var.get("dependencyConstraints", []):
                out[(c["group"], c["module"])] = c.get("version", {}).get("requires", "")
        return out
    return Pom.get(g, a, v).mgmt


def node(g, a, v):
    """(deps, constraints, ext, redirect) with either source."""
    mi = module_info(g, a, v)
    if mi is not None:
        return mi
    p = Pom.get(g, a, v)
    if not p.ok:
        sys.stderr.write("missing: %s:%s:%s\n" % (g, a, v))
        return [], [], None, None
    deps = []
    for dg, da, dv, _ in p.deps:
        cv, strict = clean_version(dv)
        deps.append((dg, da, cv, strict))
    ext = "aar" if p.packaging == "aar" else ("jar" if p.packaging in ("jar", "bundle") else p.packaging)
    return deps, [], ext, None


def resolve(roots):
    selected = {}
    for line in roots:
        g, a, v = line.split(":")
        selected[(g, a)] = (v, False)
    while True:
        requested = {}
        for k, (v, s) in selected.items():
            requested.setdefault(k, []).append((v, s))
        constraints = {}
        seen, queue, info, redirects = set(), [], {}, {}
        for line in roots:
            g, a, v = line.split(":")
            queue.append((g, a))
        while queue:
            k = queue.pop()
            if k in seen or "%s:%s" % k in SKIP:
                continue
            seen.add(k)
            v = selected[k][0]
            deps, cons, ext, red = node(k[0], k[1], v)
            info[k] = ext
            if red:
                redirects[k] = red
                deps = [(red[0], red[1], red[2], True)]
            for dg, da, dv, strict in deps:
                if not dv:
                    continue
                requested.setdefault((dg, da), []).append((dv, strict))
                if (dg, da) not in selected:
                    selected[(dg, da)] = (dv, strict)
                queue.append((dg, da))
            for dg, da, dv, strict in cons:
                if dv:
                    constraints.setdefault((dg, da), []).append((dv, strict))
        changed = False
        for k in seen:
            reqs = requested.get(k, []) + constraints.get(k, [])
            # a version that the registry does not serve is passed over (Gradle would fail)
            reqs = [r for r in reqs if exists(k[0], k[1], r[0])] or reqs
            if "%s:%s" % k in PIN:
                reqs = [(PIN["%s:%s" % k], True)]
            stricts = [v for v, s in reqs if s]
            if stricts:
                new = max(stricts, key=vkey)
            else:
                new = max((v for v, _ in reqs), key=vkey)
            if selected[k][0] != new:
                selected[k] = (new, bool(stricts))
                changed = True
        if not changed:
            return {k: selected[k][0] for k in seen}, info, redirects


def closure(roots, versions, redirects):
    out, queue = set(), [tuple(r.split(":")[:2]) for r in roots]
    while queue:
        k = queue.pop()
        if k in out or k not in versions:
            continue
        out.add(k)
        deps, _, _, red = node(k[0], k[1], versions[k])
        if red:
            queue.append((red[0], red[1]))
        for d in deps:
            queue.append((d[0], d[1]))
    return out


def main():
    main_roots = [l for l in MAIN.split() if l]
    test_roots = [l for l in TEST.split() if l]
    versions, info, redirects = resolve(main_roots + test_roots)
    mains = closure(main_roots, versions, redirects)
    lines = []
    for k in sorted(versions, key=lambda k: (k not in mains, k)):
        if k in redirects:
            continue  # a multiplatform root: its -android / -jvm artifact stands in the list
        ext = info.get(k)
        if ext not in ("aar", "jar"):
            continue
        lines.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s"
              "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
              % (k[0], k[1], versions[k], "<type>aar</type>" if ext == "aar" else "",
                 "" if k in mains else "<scope>test</scope>"))
    pom_path = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), "pom.xml")
    pom = open(pom_path, encoding="utf-8").read()
    start = pom.index("\n", pom.index("<!-- resolved:")) + 1
    end = pom.index("    <!-- end resolved -->")
    open(pom_path, "w", encoding="utf-8").write(pom[:start] + "\n".join(lines) + "\n" + pom[end:])


if __name__ == "__main__":
    main()
