#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml from src/main/java/com/melnerio/core_ui/R.java.

R.java holds the resource ids that the code was built against. Every resource of R.java that is
present in src/main/res gets a <public> line with that id, so aapt gives it the same number.

  tools/pin-ids.py           regenerate public.xml
  tools/pin-ids.py --check   compare target/R.txt (after `mvn -q generate-sources`) with R.java
"""
import glob, os, re, sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
R_JAVA = os.path.join(ROOT, "src", "main", "java", "com", "melnerio", "core_ui", "R.java")
RES = os.path.join(ROOT, "src", "main", "res")
PUBLIC = os.path.join(RES, "values", "public.xml")
# Element names of values files and the resource type each one declares.
VALUE_TYPES = {"string": "string", "color": "color", "array": "array", "string-array": "array",
               "integer-array": "array", "drawable": "drawable", "dimen": "dimen", "bool": "bool"}


def r_java_ids():
    """{(type, name): id} from R.java's nested classes."""
    ids, current = {}, None
    for line in open(R_JAVA, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            current = m.group(1)
        m = re.match(r"\s*public static int (\w+) = (\d+);", line)
        if m and current:
            ids[(current, m.group(1))] = int(m.group(2))
    return ids


def present_resources():
    """{(type, name)} declared in src/main/res (public.xml itself left out)."""
    found = set()
    for path in glob.glob(os.path.join(RES, "values*", "*.xml")):
        if os.path.abspath(path) == os.path.abspath(PUBLIC):
            continue
        for el in ET.parse(path).getroot():
            typ = el.get("type") if el.tag == "item" else VALUE_TYPES.get(el.tag)
            if typ and el.get("name"):
                found.add((typ, el.get("name")))
    for path in glob.glob(os.path.join(RES, "*", "*")):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        if folder != "values":
            found.add((folder, os.path.basename(path).split(".")[0]))
    return found


def write():
    ids = r_java_ids()
    pinned = sorted((ids[k], k) for k in present_resources() if k in ids)
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             "<!-- Written by tools/pin-ids.py from com/melnerio/core_ui/R.java: do not edit. -->",
             "<resources>"]
    lines += ['    <public type="%s" name="%s" id="0x%08x"/>' % (t, n, i) for i, (t, n) in pinned]
    lines.append("</resources>")
    open(PUBLIC, "w", encoding="utf-8").write("\n".join(lines) + "\n")
    print("pin-ids: %d of %d R.java ids pinned" % (len(pinned), len(ids)))


def check():
    ids = r_java_ids()
    built = {}
    for line in open(os.path.join(ROOT, "target", "R.txt"), encoding="utf-8"):
        parts = line.split()
        if len(parts) == 4 and parts[0] == "int":
            built[(parts[1], parts[2])] = int(parts[3], 16)
    wrong = [(k, ids[k], built[k]) for k in sorted(built) if k in ids and ids[k] != built[k]]
    for (t, n), want, got in wrong:
        print("pin-ids: %s/%s is 0x%08x, R.java says 0x%08x" % (t, n, got, want))
    print("pin-ids: %d ids checked, %d differ" % (len([k for k in built if k in ids]), len(wrong)))
    return 1 if wrong else 0


if __name__ == "__main__":
    sys.exit(check() if "--check" in sys.argv[1:] else write())
