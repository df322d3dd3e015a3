#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

1. Unpacks each AAR's classes.jar (and libs/*.jar) into the class output folders:
   main AARs into classes/, test-only AARs into test-classes/.
2. Compiles and links resources with aapt2: every AAR's res/ as an overlay, then
   src/main/res, against Debian's framework-res.apk, keeping the numeric ids of the
   given R.java files (--stable-ids). Writes R.java for the app packages and, from each
   AAR's R.txt, an R for its own package with the linked values.
3. Copies the sources that are built (all of src/main/java less the files named in the
   not-built list and the hand-kept R.java files) into one source folder.
4. Points Robolectric at the linked resources (com/android/tools/test_config.properties).
Usage: android_build.py BASEDIR BUILDDIR NOT_BUILT_LIST
"""
import os, re, shutil, subprocess, sys, zipfile, hashlib

base, build, not_built = sys.argv[1:4]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "vn.belvelin.fsh.fptlife"
APP_R_PACKAGES = [APP_PACKAGE, "rogo.iot.module.core", "rogo.iot.module.resource",
                  "rogo.iot.module.rogo_app_ui", "rogo.iot.module.rogo_app",
                  "rogo.iot.module.fptapp", "rogo.iot.module.rogocore"]
java_src = os.path.join(base, "src/main/java")
res_dir = os.path.join(base, "src/main/res")
assets_dir = os.path.join(base, "src/main/assets")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
work = os.path.join(build, "android")
os.makedirs(work, exist_ok=True)

def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]) + " ...")
    return r.stdout

def stamp_ok(path, key):
    s = path + ".stamp"
    return os.path.exists(s) and open(s).read() == key

def stamp(path, key):
    open(path + ".stamp", "w").write(key)

# 1. AAR classes -------------------------------------------------------------
main_aars = sorted(os.listdir(os.path.join(build, "aar/main"))) if os.path.isdir(os.path.join(build, "aar/main")) else []
all_aars = sorted(os.listdir(os.path.join(build, "aar/all"))) if os.path.isdir(os.path.join(build, "aar/all")) else []
test_aars = [a for a in all_aars if a not in main_aars]

def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for j in jars:
            data = z.read(j)
            tmp = os.path.join(work, "tmp.jar")
            open(tmp, "wb").write(data)
            with zipfile.ZipFile(tmp) as cj:
                for n in cj.namelist():
                    if n.endswith("/"):
                        continue
                    if n.startswith("META-INF/") and not n.endswith(".kotlin_module"):
                        continue
                    out = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, "wb") as f:
                        f.write(cj.read(n))

for names, folder, dest in ((main_aars, "main", "classes"), (test_aars, "all", "test-classes")):
    for a in names:
        p = os.path.join(build, "aar", folder, a)
        marker = os.path.join(work, "unpacked", dest + "-" + a)
        key = str(os.path.getmtime(p))
        if stamp_ok(marker, key):
            continue
        unpack_classes(p, os.path.join(build, dest))
        os.makedirs(os.path.dirname(marker), exist_ok=True)
        stamp(marker, key)

# 2. Resources ----------------------------------------------------------------
def aar_parts(a):
    """Extracts res/, R.txt, assets and the package name of one AAR (cached)."""
    d = os.path.join(work, "aars", a[:-4])
    p = os.path.join(build, "aar/main", a)
    key = str(os.path.getmtime(p))
    if not stamp_ok(d, key):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
        with zipfile.ZipFile(p) as z:
            for n in z.namelist():
                if (n.startswith("res/") or n.startswith("assets/") or n in ("R.txt", "AndroidManifest.xml")) and not n.endswith("/"):
                    z.extract(n, d)
        fix_lstar(os.path.join(d, "res"))
        stamp(d, key)
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
    return d, pkg

def fix_lstar(res):
    # android:lStar (API 31) is unknown to the API 29 framework-res that aapt2 links against:
    # it becomes a local attr whose styleable field keeps its name (ColorStateListItem_android_lStar).
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            fp = os.path.join(root, f)
            t = open(fp, encoding="utf-8").read()
            if "lStar" not in t:
                continue
            t = t.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
            if "android:lStar=" in t:
                t = t.replace("android:lStar=", "app:android_lStar=")
                if "xmlns:app=" not in t:
                    t = re.sub(r"(<\w+)", r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', t, count=1)
            open(fp, "w", encoding="utf-8").write(t)

def compile_res(resdir, out):
    key = str(max([os.path.getmtime(os.path.join(r, f)) for r, _, fs in os.walk(resdir) for f in fs] + [os.path.getmtime(resdir)]))
    if stamp_ok(out, key) and os.path.exists(out):
        return
    run(["aapt2", "compile", "--dir", resdir, "-o", out])
    stamp(out, key)

overlays, lib_packages = [], []
for a in main_aars:
    d, pkg = aar_parts(a)
    if os.path.isdir(os.path.join(d, "res")):
        out = os.path.join(work, "flat", a[:-4] + ".zip")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        compile_res(os.path.join(d, "res"), out)
        overlays.append(out)
    if os.path.exists(os.path.join(d, "R.txt")) and os.path.getsize(os.path.join(d, "R.txt")) > 0:
        lib_packages.append((pkg, os.path.join(d, "R.txt")))
if os.path.isdir(res_dir):
    out = os.path.join(work, "flat", "app.zip")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    compile_res(res_dir, out)
    overlays.append(out)

# Stable ids from the given R.java files (they stay in the tree, out of the compile).
style_names = {}
if os.path.isdir(res_dir):
    for root, _, fs in os.walk(res_dir):
        for f in fs:
            if f.endswith(".xml"):
                for n in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(root, f), encoding="utf-8").read()):
                    style_names[n.replace(".", "_")] = n
given = {}
for pkg in APP_R_PACKAGES:
    f = os.path.join(java_src, pkg.replace(".", "/"), "R.java")
    if not os.path.exists(f):
        continue
    t = re.sub(r"/\*.*?\*/|//[^\n]*", "", open(f, encoding="utf-8").read(), flags=re.S)
    # Each inner class runs to the next class keyword (bodies hold static blocks and constructors).
    parts = re.split(r"\bclass\s+(\w+)", t)
    for typ, body in zip(parts[1::2], parts[2::2]):
        if typ in ("styleable", "R"):
            continue
        for n, v in re.findall(r"(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", body):
            val = int(v, 0)
            if val >> 24 != 0x7f:
                continue
            name = style_names.get(n, n) if typ == "style" else n
            given[(typ, name)] = val
byte_type = {}
for (typ, name), val in given.items():
    byte_type.setdefault((val >> 16) & 0xff, set()).add(typ)
for b, ts in byte_type.items():
    if len(ts) > 1:
        sys.exit("stable ids: type byte %02x given to %s" % (b, ts))
stable = os.path.join(work, "stable-ids.txt")
with open(stable, "w") as f:
    for (typ, name), val in sorted(given.items()):
        f.write("%s:%s/%s = 0x%08x\n" % (APP_PACKAGE, typ, name, val))

gen = os.path.join(work, "gen")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(work, "resources.ap_")
rtxt = os.path.join(work, "R.txt")
cmd = ["aapt2", "link", "-o", apk, "-I", FRAMEWORK, "--manifest", manifest, "--auto-add-overlay",
       "--java", gen, "--custom-package", APP_PACKAGE, "--extra-packages", ":".join(APP_R_PACKAGES[1:]),
       "--output-text-symbols", rtxt, "--stable-ids", stable, "--no-version-vectors"]
for o in overlays:
    cmd += ["-R", o]
asset_dirs = [assets_dir] if os.path.isdir(assets_dir) else []
asset_dirs += [os.path.join(work, "aars", a[:-4], "assets") for a in main_aars if os.path.isdir(os.path.join(work, "aars", a[:-4], "assets"))]
for ad in asset_dirs:
    cmd += ["-A", ad]
run(cmd)

# The linked table must not give one type byte to two types.
linked = {}
bytes_seen = {}
for line in open(rtxt):
    parts = line.split(None, 3)
    if len(parts) < 4:
        continue
    kind, typ, name, value = parts
    linked[(typ, name)] = (kind, value.strip())
    if kind == "int" and typ != "styleable":
        bytes_seen.setdefault((int(value, 16) >> 16) & 0xff, set()).add(typ)
for b, ts in bytes_seen.items():
    if len(ts) > 1:
        sys.exit("linked table: type byte %02x holds %s" % (b, ts))

# An R for each library package, with only its own symbols and the linked values.
for pkg, lib_rtxt in lib_packages:
    if pkg in APP_R_PACKAGES:
        continue
    types = {}
    for line in open(lib_rtxt):
        parts = line.split(None, 3)
        if len(parts) < 3:
            continue
        kind, typ, name = parts[:3]
        if (typ, name) not in linked:
            continue
        lk, lv = linked[(typ, name)]
        jt = "int[]" if lk == "int[]" else "int"
        types.setdefault(typ, []).append("    public static final %s %s = %s;\n" % (jt, name, lv if jt == "int" else "new int[]" + lv))
    out = os.path.join(gen, pkg.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % pkg)
        for typ in sorted(types):
            f.write("  public static final class %s {\n%s  }\n" % (typ, "".join(types[typ])))
        f.write("}\n")

# 3. Sources that are built ----------------------------------------------------
excluded = set()
if os.path.exists(not_built):
    for line in open(not_built):
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(line)
hand_kept_r = {os.path.join(p.replace(".", "/"), "R.java") for p in APP_R_PACKAGES}
sel = os.path.join(build, "selected-src")
shutil.rmtree(sel, ignore_errors=True)
for root, dirs, files in os.walk(java_src):
    for f in files:
        full = os.path.join(root, f)
        rel = os.path.relpath(full, java_src)
        if rel in excluded or rel in hand_kept_r or any(rel.startswith(e.rstrip("/") + "/") for e in excluded if e.endswith("/")):
            continue
        out = os.path.join(sel, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        os.link(full, out)
stubs = os.path.join(base, "stubs/java")
if os.path.isdir(stubs):
    for root, dirs, files in os.walk(stubs):
        for f in files:
            full = os.path.join(root, f)
            out = os.path.join(sel, os.path.relpath(full, stubs))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            os.link(full, out)
for root, dirs, files in os.walk(gen):
    for f in files:
        full = os.path.join(root, f)
        out = os.path.join(sel, os.path.relpath(full, gen))
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.copyfile(full, out)

# 4. Robolectric ----------------------------------------------------------------
cfg = os.path.join(build, "test-classes/com/android/tools/test_config.properties")
os.makedirs(os.path.dirname(cfg), exist_ok=True)
with open(cfg, "w") as f:
    f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n" % (apk, manifest, APP_PACKAGE))
