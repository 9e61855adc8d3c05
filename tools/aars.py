#!/usr/bin/env python3
"""Build step run by the pom in generate-sources.

1. Lays target/src: links to every file of src/main/java but those named on the command line
   (shell patterns on paths under src/main/java; ? stands for the $ that Maven would read). Maven compiles target/src.
2. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar
   into target/classes, its res/ aside in target/aar-res, with the few changes Debian's aapt needs.
3. Runs aapt over src/main/res and the libraries' res: R classes for the app and each library package
   into target/src, the resource apk that Robolectric reads into target/resources.ap_.
"""
import fnmatch, glob, io, os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, "target")
java = os.path.join(root, "src/main/java")
framework = "/usr/share/android-framework-res/framework-res.apk"


def excluded(rel, patterns):
    return any(fnmatch.fnmatchcase(rel, p) for p in patterns)


def link_sources(patterns):
    src = os.path.join(target, "src")
    shutil.rmtree(src, ignore_errors=True)
    for d, _, files in os.walk(java):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), java)
            if excluded(rel, patterns):
                continue
            dest = os.path.join(src, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(d, f), dest)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    return "\n".join(l for l in text.split("\n") if "android:lStar" not in l)


def unpack_aars():
    done = os.path.join(target, "aar-res", ".done")
    aars = sorted(glob.glob(os.path.join(target, "aars", "*.aar")))
    packages, res_dirs = [], []
    with open(__file__) as f:
        names = "\n".join([f.read()] + [os.path.basename(a) for a in aars])
    fresh = not os.path.exists(done) or open(done).read() != names
    classes = os.path.join(target, "classes")
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, "aar-res", name)
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            if fresh:
                for entry in z.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                            for e in jar.namelist():
                                if e.endswith("/") or (e.startswith("META-INF/") and not e.endswith(".kotlin_module")):
                                    continue
                                jar.extract(e, classes)
                    elif entry.startswith("res/") and not entry.endswith("/"):
                        folder = entry.split("/")[1]
                        api = re.search(r"-v(\d+)", folder)
                        # Layouts stay: they name no API 31 attribute, and Glance's R.layout fields come from them.
                        if api and int(api.group(1)) >= 30 and not folder.startswith("layout"):
                            continue
                        data = z.read(entry)
                        if entry.endswith(".xml"):
                            data = fix_values(data.decode()).encode()
                        path = os.path.join(out, entry)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, "wb") as f:
                            f.write(data)
        if os.path.isdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
    os.makedirs(os.path.dirname(done), exist_ok=True)
    with open(done, "w") as f:
        f.write(names)
    return packages, res_dirs


def run_aapt(packages, res_dirs):
    os.makedirs(os.path.join(target, "src/org/seldatro/pomodoro"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-S", os.path.join(root, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-I", framework, "--extra-packages", ":".join(sorted(set(packages))),
            "-J", os.path.join(target, "src"), "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)


if __name__ == "__main__":
    link_sources(sys.argv[1:])
    run_aapt(*unpack_aars())
