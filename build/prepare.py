#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (pom.xml, exec "aapt").

Puts each AAR's classes on the class path (unzipped into target/classes, test-only AARs into
target/test-classes), runs Debian's aapt v1 over the app's res and the AARs' res (rewriting the
unpacked AAR copies where aapt v1 rejects newer syntax), writes the app's R, a small R per library
package whose nested classes extend the app's, the resources APK and Robolectric's
com/android/tools/test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.environ.get('BUILD_DIR') or os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.zenmevel.user'
# R packages the project's own code imports besides the app's
EXTRA_R_PACKAGES = ['com.project.files', 'io.github.alnorel.viewpagerindicator']
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')


def unzip_classes(aar, name, dest):
    # the mark lives beside the unpacked classes, so a deleted classes folder is filled again
    mark = os.path.join(dest, 'META-INF', 'aar-' + name)
    if os.path.exists(mark) and os.path.getmtime(mark) >= os.path.getmtime(aar):
        return
    out = os.path.join(TARGET, 'aar', name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for info in z.infolist():
                    n = info.filename
                    if n.endswith('/') or (n.startswith('META-INF/') and not n.endswith('.kotlin_module')):
                        continue
                    z.extract(info, dest)
    os.makedirs(os.path.dirname(mark), exist_ok=True)
    open(mark, 'w').close()


def framework_names():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    names = set()
    for m in re.finditer(r'spec resource 0x\w+ android:(\w+)/(\w+)', out):
        names.add((m.group(1), m.group(2)))
    return names


def android_attr(m):
    if ('attr', m.group(1)) not in KNOWN:
        return ''
    return re.sub(r'\s+format="[^"]*"', '', m.group(0))


KNOWN = set()


def rewrite_res(src, dst, known):
    """Copies one AAR's res, rewritten into what aapt v1 accepts."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    macros = {}
    files = sorted(glob.glob(os.path.join(dst, '*', '*.xml')))
    for f in files:
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            text = open(f, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
    attr_unknown = lambda n: ('attr', n) not in known
    for f in files:
        values = os.path.basename(os.path.dirname(f)).startswith('values')
        text = open(f, encoding='utf-8').read()
        orig = text
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        text = re.sub(r'@android:color/system_\w+', '@android:color/black', text)
        if values:
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'<id name=', '<item type="id" name=', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            # android attrs: no format in styleables; those newer than the framework aapt links
            # against are dropped from styleables and styles
            text = re.sub(r'\s*<attr\s[^>]*name="android:(\w+)"[^>]*/>', android_attr, text)
            text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda m: '' if attr_unknown(m.group(1)) else m.group(0), text)
        else:
            text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s+android:(\w+)="[^"]*"',
                          lambda m: '' if attr_unknown(m.group(1)) else m.group(0), text)
        if text != orig:
            open(f, 'w', encoding='utf-8').write(text)


def lay_out_sources():
    """target/src-main: src/main/java less the files build/not-built.txt names, as links."""
    skip = {l.strip() for l in open(os.path.join(ROOT, 'build', 'not-built.txt'))
            if l.strip() and not l.startswith('#')}
    out = os.path.join(TARGET, 'src-main')
    shutil.rmtree(out, ignore_errors=True)
    src = os.path.join(ROOT, 'src', 'main', 'java')
    for d, _, names in os.walk(src):
        for n in names:
            rel = os.path.relpath(os.path.join(d, n), src)
            if rel not in skip:
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                os.symlink(os.path.join(d, n), os.path.join(out, rel))
    os.makedirs(out, exist_ok=True)


def main():
    lay_out_sources()
    aars = sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar')))
    main_names = {os.path.basename(a) for a in aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, 'aars-test', '*.aar')))
                 if os.path.basename(a) not in main_names]
    classes = os.path.join(TARGET, 'classes')
    for aar in aars:
        unzip_classes(aar, os.path.basename(aar)[:-4], classes)
    for aar in test_aars:
        unzip_classes(aar, os.path.basename(aar)[:-4], os.path.join(TARGET, 'test-classes'))

    known = framework_names()
    KNOWN.update(known)
    res_dirs, packages = [], set(EXTRA_R_PACKAGES)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar', name)
        manifest = os.path.join(out, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m:
                packages.add(m.group(1))
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(TARGET, 'aar-res', name)
            mark = dst + '.done'
            if not os.path.exists(mark):
                rewrite_res(res, dst, known)
                open(mark, 'w').close()
            res_dirs.append(dst)
    packages.discard(APP_PACKAGE)

    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-S', APP_RES]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-J', gen, '-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit(r.returncode)

    r_file = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    text = open(r_file, encoding='utf-8').read().replace('public static final class', 'public static class')
    # ColorStateListItem's android:lStar (API 31) is not in the framework aapt links against;
    # core reads it under its usual name, so the local lStar stands in.
    m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\w+);', text)
    if m and 'ColorStateListItem_android_lStar' not in text:
        text = text.replace(m.group(0), m.group(0) +
                            f'\n        public static final int ColorStateListItem_android_lStar = {m.group(1)};', 1)
    open(r_file, 'w', encoding='utf-8').write(text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    for pkg in sorted(packages):
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        body = ''.join(f'    public static final class {k} extends {APP_PACKAGE}.R.{k} {{}}\n' for k in kinds)
        open(os.path.join(d, 'R.java'), 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')

    cfg_dir = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={apk}\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
